/*
 * Dagger members injector that fills BaseMvpFragment's errorView from a UiEventFactory provider,
 * either per instance through injectMembers or statically through injectErrorView.
 */
package fm.rewindit.player.ui.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.kit.UiEventFactory;

public final class BaseMvpFragment_MembersInjector<V extends AppView> implements MembersInjector<BaseMvpFragment<V>> {

    private Provider<UiEventFactory> errorViewProvider;

    public BaseMvpFragment_MembersInjector(Provider<UiEventFactory> errorViewProvider) {
        this.errorViewProvider = errorViewProvider;
    }

    public static <V extends AppView> void injectErrorView(BaseMvpFragment<V> instance, Provider<UiEventFactory> errorViewProvider) {
        instance.errorView = errorViewProvider.get();
    }

    @Override
    public void injectMembers(BaseMvpFragment<V> instance) {
        // A null fragment is rejected with NullPointerException; otherwise the provider is asked
        // once per call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.errorView = errorViewProvider.get();
        }
    }
}
