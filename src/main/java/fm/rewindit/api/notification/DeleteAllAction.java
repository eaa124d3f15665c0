package fm.rewindit.api.notification;

final class DeleteAllAction implements c.a.d.a_2 {

    private final NotificationDao dao;

    private DeleteAllAction(NotificationDao dao) {
        this.dao = dao;
    }

    static c.a.d.a_2 create(NotificationDao dao) {
        return new DeleteAllAction(dao);
    }

    @Override
    public void a() {
        // Removes every row in the notification table, seen or not.
        dao.deleteAll();
    }
}
