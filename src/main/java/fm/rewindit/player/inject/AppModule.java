/*
 * Creates a new Hasher or UniqueId on every provide call.
 */
package fm.rewindit.player.inject;

public class AppModule {

    Hasher provideHasher() {
        return new Hasher();
    }

    public UniqueId provideUniqueId() {
        return new UniqueId();
    }
}
