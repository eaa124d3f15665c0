/*
 * Wraps NotificationDao.deleteAll in an RxJava Action, so Completable.fromAction can run it on
 * whichever scheduler subscribes.
 */
package fm.rewindit.api.notification;

final class DeleteAllAction implements io.reactivex.functions.Action {

    private final NotificationDao dao;

    private DeleteAllAction(NotificationDao dao) {
        this.dao = dao;
    }

    static io.reactivex.functions.Action create(NotificationDao dao) {
        return new DeleteAllAction(dao);
    }

    @Override
    public void run() {
        dao.deleteAll();
    }
}
