package fm.rewindit.player;

import dagger.internal.Factory;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.MarkSeenUseCase;
import javax.inject.Provider;

/** MarkSeenUseCaseFactory under the name DaggerPodcastRouterComponent uses. */
public final class UserRepositoryFactory {
  private UserRepositoryFactory() {
  }

  public static Factory<MarkSeenUseCase> create(
      DataModule module, Provider<Services> servicesProvider) {
    return MarkSeenUseCaseFactory.create(module, servicesProvider);
  }
}
