/*
 * Keeps the subscription ApiServiceFactory and a SchedulerProvider, both fixed at construction, as
 * SubscriptionHolderFactory supplies them.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public class SubscriptionHolder {
  private final ApiServiceFactory<SubscriptionService> service;
  private final SchedulerProvider client;

  SubscriptionHolder(ApiServiceFactory<SubscriptionService> service, SchedulerProvider client) {
    this.service = service;
    this.client = client;
  }

}
