package fm.rewindit.api;

public class AppModule {

    /**
     * Each call makes a new provider. Its methods fetch a scheduler afresh every time they are
     * called.
     */
    public SchedulerProvider provideSchedulers() {

        return new SchedulerProvider() {
            @Override
            public c.a.l mainThread() {
                return c.a.a.b.a_2.a();
            }

            @Override
            public c.a.l io() {
                return c.a.g.a_2.a();
            }

            @Override
            public c.a.l computation() {
                return c.a.g.a_2.b();
            }
        };
    }

}
