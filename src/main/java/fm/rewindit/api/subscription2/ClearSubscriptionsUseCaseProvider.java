/*
 * Dagger factory for ClearSubscriptionsUseCase. get delegates to createUseCase, which asks the dao
 * and scheduler providers for a value on every call, so each get builds a new use case from
 * whatever those providers return; create is the static way to wrap two providers in this factory.
 */
package fm.rewindit.api.subscription2;

import dagger.internal.Factory;
import fm.rewindit.api.SchedulerProvider;
import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class ClearSubscriptionsUseCaseProvider implements Factory<ClearSubscriptionsUseCase> {

    private final Provider<SubscriptionDao> daoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public ClearSubscriptionsUseCaseProvider(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        // The null checks run only when the JVM has assertions enabled; without them a null
        // provider fails later, in createUseCase.
        assert daoProvider != null;
        this.daoProvider = daoProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ClearSubscriptionsUseCase get() {
        return createUseCase();
    }

    public ClearSubscriptionsUseCase createUseCase() {
        return new ClearSubscriptionsUseCase(
                daoProvider.get(),
                schedulersProvider.get());
    }

    public static Factory<ClearSubscriptionsUseCase> create(
            Provider<SubscriptionDao> daoProvider,
            Provider<SchedulerProvider> schedulersProvider) {
        return new ClearSubscriptionsUseCaseProvider(daoProvider, schedulersProvider);
    }

}
