package fm.rewindit.api.aggregation;

/**
 * Writes ApiClient's package-private field directly, so it must stay in ApiClient's package.
 */
public final class ApiClient_MembersInjector implements b.a_2<ApiClient> {
  private final javax.a.a_2<fm.rewindit.api.aggregation.service.AggregationRequester> componentProvider;

  public ApiClient_MembersInjector(javax.a.a_2<fm.rewindit.api.aggregation.service.AggregationRequester> componentProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static b.a_2<ApiClient> create(javax.a.a_2<fm.rewindit.api.aggregation.service.AggregationRequester> componentProvider) {  
      return new ApiClient_MembersInjector(componentProvider);
  }

  @Override
  public void a(ApiClient instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection overwrites the field with whatever the provider returns at that moment.
    instance.component = componentProvider.a();
  }
}
