/*
 * Wraps NotificationDao.countUnseen in a Callable, so Single.fromCallable can run the count on the
 * subscribing scheduler.
 */
package fm.rewindit.api.notification;

import java.util.concurrent.Callable;

final class UnseenCountCallable implements Callable<Integer> {

    private final NotificationDao dao;

    private UnseenCountCallable(NotificationDao dao) {
        this.dao = dao;
    }

    static Callable<Integer> create(NotificationDao dao) {
        return new UnseenCountCallable(dao);
    }

    @Override
    public Integer call() {
        // The int count is boxed to Integer, which is what UnseenCountConsumer later unboxes.
        return dao.countUnseen();
    }
}
