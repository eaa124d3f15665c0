/*
 * Assigns an AggregationRequester to a client's field. The component hands this injector a
 * provider at setup, and each injectMembers call asks that provider for a value.
 */
package fm.rewindit.api.aggregation;

public final class ApiClient_MembersInjector implements dagger.MembersInjector<ApiClient> {
  private final javax.inject.Provider<fm.rewindit.api.aggregation.service.AggregationRequester> componentProvider;

  public ApiClient_MembersInjector(javax.inject.Provider<fm.rewindit.api.aggregation.service.AggregationRequester> componentProvider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider surfaces
    // later, as a NullPointerException at injectMembers.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static dagger.MembersInjector<ApiClient> create(javax.inject.Provider<fm.rewindit.api.aggregation.service.AggregationRequester> componentProvider) {  
      return new ApiClient_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(ApiClient instance) {  
    // A null target is rejected before the provider is consulted, so no requester is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = componentProvider.get();
  }
}
