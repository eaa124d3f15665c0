/*
 * Supplies the RxJava schedulers used across the app through the SchedulerProvider interface.
 */
package fm.rewindit.api;

public class AppModule {

    public SchedulerProvider provideSchedulers() {

        // Each method returns a shared RxJava scheduler: Android's main-thread looper, the
        // growable I/O pool and the CPU-sized computation pool.
        return new SchedulerProvider() {
            @Override
            public io.reactivex.Scheduler mainThread() {
                return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            }

            @Override
            public io.reactivex.Scheduler io() {
                return io.reactivex.schedulers.Schedulers.io();
            }

            @Override
            public io.reactivex.Scheduler computation() {
                return io.reactivex.schedulers.Schedulers.computation();
            }
        };
    }

}
