/*
 * Dagger factory for InsertSubscriptionUseCase that holds a dao provider and a scheduler provider.
 * Each get goes through createUseCase, which reads both providers again and builds a new use case;
 * the static create wraps a pair of providers in a fresh factory.
 */
package fm.rewindit.api.subscription2;

import dagger.internal.Factory;
import fm.rewindit.api.SchedulerProvider;
import javax.inject.Provider;

@SuppressWarnings({"unused", "unchecked"})
public final class InsertSubscriptionUseCaseProvider implements Factory<InsertSubscriptionUseCase> {

    private final Provider<SubscriptionDao> daoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public InsertSubscriptionUseCaseProvider(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        // These asserts guard against null only when assertions are enabled at runtime; otherwise
        // a null provider is first noticed when createUseCase calls it.
        assert daoProvider != null;
        this.daoProvider = daoProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public InsertSubscriptionUseCase get() {
        return createUseCase();
    }

    public InsertSubscriptionUseCase createUseCase() {
        return new InsertSubscriptionUseCase(
                daoProvider.get(),
                schedulersProvider.get());
    }

    public static Factory<InsertSubscriptionUseCase> create(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new InsertSubscriptionUseCaseProvider(daoProvider, schedulersProvider);
    }

}
