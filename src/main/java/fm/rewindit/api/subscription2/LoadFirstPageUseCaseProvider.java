/*
 * Dagger factory for LoadFirstPageUseCase. get delegates to createUseCase, which fetches the dao
 * and the scheduler provider anew and constructs a new use case on every call; the static create
 * wraps the two providers.
 */
package fm.rewindit.api.subscription2;

import dagger.internal.Factory;
import fm.rewindit.api.SchedulerProvider;
import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class LoadFirstPageUseCaseProvider implements Factory<LoadFirstPageUseCase> {

    private final Provider<SubscriptionDao> daoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public LoadFirstPageUseCaseProvider(Provider<SubscriptionDao> daoProvider, Provider<SchedulerProvider> schedulersProvider) {
        // Checked only under enabled assertions; with them off, a null provider surfaces as an
        // exception in createUseCase.
        assert daoProvider != null;
        this.daoProvider = daoProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LoadFirstPageUseCase get() {
        return createUseCase();
    }

    public LoadFirstPageUseCase createUseCase() {
        return new LoadFirstPageUseCase(
                daoProvider.get(),
                schedulersProvider.get());
    }

    public static Factory<LoadFirstPageUseCase> create(
            Provider<SubscriptionDao> daoProvider,
            Provider<SchedulerProvider> schedulersProvider) {
        return new LoadFirstPageUseCaseProvider(daoProvider, schedulersProvider);
    }

}
