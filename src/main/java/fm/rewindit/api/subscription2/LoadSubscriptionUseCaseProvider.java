/*
 * Dagger factory for LoadSubscriptionUseCase. Each get passes through createUseCase, which calls
 * both providers again and returns a new use case; create is the static entry point that builds
 * the factory from a dao provider and a scheduler provider.
 */
package fm.rewindit.api.subscription2;

import dagger.internal.Factory;
import fm.rewindit.api.SchedulerProvider;
import javax.inject.Provider;

@SuppressWarnings({"unused", "unchecked"})
public final class LoadSubscriptionUseCaseProvider implements Factory<LoadSubscriptionUseCase> {

    private final Provider<SubscriptionDao> daoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public LoadSubscriptionUseCaseProvider(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        // Active only with assertions enabled; otherwise a null provider is reported later, when
        // createUseCase dereferences it.
        assert daoProvider != null;
        this.daoProvider = daoProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LoadSubscriptionUseCase get() {
        return createUseCase();
    }

    public LoadSubscriptionUseCase createUseCase() {
        return new LoadSubscriptionUseCase(
                daoProvider.get(),
                schedulersProvider.get());
    }

    public static Factory<LoadSubscriptionUseCase> create(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new LoadSubscriptionUseCaseProvider(daoProvider, schedulersProvider);
    }

}
