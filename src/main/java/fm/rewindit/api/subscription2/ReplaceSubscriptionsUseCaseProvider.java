/*
 * Dagger factory for ReplaceSubscriptionsUseCase. get calls createUseCase, which reads the dao and
 * scheduler providers again and constructs a new use case each time; the static create wraps a
 * given pair of providers in a new factory.
 */
package fm.rewindit.api.subscription2;

import dagger.internal.Factory;
import fm.rewindit.api.SchedulerProvider;
import javax.inject.Provider;

@SuppressWarnings({"unused", "unchecked"})
public final class ReplaceSubscriptionsUseCaseProvider implements Factory<ReplaceSubscriptionsUseCase> {

    private final Provider<SubscriptionDao> daoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public ReplaceSubscriptionsUseCaseProvider(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        // Evaluated only when the JVM runs with assertions enabled; without that, a null provider
        // fails later, in createUseCase.
        assert daoProvider != null;
        this.daoProvider = daoProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ReplaceSubscriptionsUseCase get() {
        return createUseCase();
    }

    public ReplaceSubscriptionsUseCase createUseCase() {
        return new ReplaceSubscriptionsUseCase(
                daoProvider.get(),
                schedulersProvider.get());
    }

    public static Factory<ReplaceSubscriptionsUseCase> create(
            Provider<SubscriptionDao> daoProvider,
            Provider<SchedulerProvider> schedulersProvider) {
        return new ReplaceSubscriptionsUseCaseProvider(daoProvider, schedulersProvider);
    }

}
