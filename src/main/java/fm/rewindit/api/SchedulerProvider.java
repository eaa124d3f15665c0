/*
 * Abstracts RxJava schedulers so code can swap them; the defaults subscribe and run background
 * work on io and observe results on the main thread.
 */
package fm.rewindit.api;

public interface SchedulerProvider {
    io.reactivex.Scheduler mainThread();

    io.reactivex.Scheduler io();

    io.reactivex.Scheduler computation();

    default io.reactivex.Scheduler subscribeScheduler() {
        return io();
    }

    default io.reactivex.Scheduler observeScheduler() {
        return mainThread();
    }

    default io.reactivex.Scheduler background() {
        return io();
    }
}
