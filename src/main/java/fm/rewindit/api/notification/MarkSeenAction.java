package fm.rewindit.api.notification;

final class MarkSeenAction implements c.a.d.a_2 {

    private final MarkSeenUseCase.Callback callback;

    private MarkSeenAction(MarkSeenUseCase.Callback callback) {
        this.callback = callback;
    }

    static c.a.d.a_2 create(MarkSeenUseCase.Callback callback) {
        return new MarkSeenAction(callback);
    }

    @Override
    public void a() {
        // Forwards the handler call to onMarked without passing any result.
        callback.onMarked();
    }
}
