/*
 * Dagger factory for UnsubscribeUseCase. get forwards to createUseCase, which asks both the dao
 * provider and the scheduler provider for a value and builds a new use case each time; create is
 * the static constructor wrapper.
 */
package fm.rewindit.api.subscription2;

import dagger.internal.Factory;
import fm.rewindit.api.SchedulerProvider;
import javax.inject.Provider;

@SuppressWarnings({"unused", "unchecked"})
public final class UnsubscribeUseCaseProvider implements Factory<UnsubscribeUseCase> {

    private final Provider<SubscriptionDao> daoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public UnsubscribeUseCaseProvider(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        // The null checks hold only with assertions enabled; otherwise a null provider fails when
        // createUseCase first calls it.
        assert daoProvider != null;
        this.daoProvider = daoProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public UnsubscribeUseCase get() {
        return createUseCase();
    }

    public UnsubscribeUseCase createUseCase() {
        return new UnsubscribeUseCase(
                daoProvider.get(),
                schedulersProvider.get());
    }

    public static Factory<UnsubscribeUseCase> create(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new UnsubscribeUseCaseProvider(daoProvider, schedulersProvider);
    }

}
