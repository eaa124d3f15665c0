package fm.rewindit.api;

/**
 * Named access to three schedulers. An implementation may return any scheduler for each of them.
 */
public interface SchedulerProvider {
    c.a.l mainThread();

    c.a.l io();

    c.a.l computation();
}
