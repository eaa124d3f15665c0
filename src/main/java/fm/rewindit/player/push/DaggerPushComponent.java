/*
 * Builds the dependency graph for the two push services and fills their fields. The builder needs
 * an Application and supplies a default DataModule and AppModule. initialize then links the
 * providers once: the Application feeds ServicesFactory, whose result feeds
 * NotificationUpserterFactory, which feeds a new MessageHandler on each get. A second chain runs
 * the Application through StorageFactory into UiFactory to produce the SessionRepository.
 * DoubleCheck memoises the Services, NotificationUpserter, ServiceProvider and SessionRepository,
 * so each component instance hands out one of each.
 */
package fm.rewindit.player.push;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.DataModule;
import fm.rewindit.player.NotificationUpserterFactory;
import fm.rewindit.player.ServicesFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import javax.inject.Provider;

public final class DaggerPushComponent implements PushComponent {
  private Provider<Application> applicationProvider;

  private Provider<Services> apiConfigProvider;

  private Provider<NotificationUpserter> apiServiceProvider;

  private Provider<MessageHandler> messageHandlerProvider;

  private MembersInjector<PushMessagingService> messagingServiceInjector;

  private Provider<ServiceProvider> registrationApiProvider;

  private Provider<SessionRepository> tokenManagerProvider;

  private MembersInjector<PushRegistrationService> registrationServiceInjector;

  private DaggerPushComponent(DaggerPushInjectorBuilder builder) {  
    // The assert only fires when assertions are enabled; otherwise a null builder fails on the
    // first field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static PushInjectorBuilder builder() {
    return new DaggerPushInjectorBuilder();
  }

  private void initialize(final DaggerPushInjectorBuilder builder) {  
    // InstanceFactory returns the same Application object on every get.
    this.applicationProvider = InstanceFactory.create(builder.applicationInstance);
    this.apiConfigProvider = DoubleCheck.provider(ServicesFactory.create(builder.applicationHolder, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(NotificationUpserterFactory.create(builder.applicationHolder, apiConfigProvider));
    // This provider is not memoised, so every injected PushMessagingService gets its own
    // MessageHandler, with its own disposables and host.
    this.messageHandlerProvider = MessageHandlerFactory.create(apiServiceProvider);
    this.messagingServiceInjector =
        PushMessagingServiceMembersInjector.create(messageHandlerProvider);
    // This is an independent chain from the Application: it uses the AppModule holder, while the
    // chain above uses the DataModule holder.
    this.registrationApiProvider = DoubleCheck.provider(StorageFactory.create(builder.moduleAppHolder, applicationProvider));
    this.tokenManagerProvider = DoubleCheck.provider(UiFactory.create(builder.moduleAppHolder, registrationApiProvider));
    this.registrationServiceInjector =
        PushRegistrationServiceMembersInjector.create(tokenManagerProvider);
  }

  @Override
  public void injectMessagingService(PushMessagingService service) {
    messagingServiceInjector.injectMembers(service);
  }

  @Override
  public void injectRegistrationService(PushRegistrationService service) {
    registrationServiceInjector.injectMembers(service);
  }

  private static final class DaggerPushInjectorBuilder implements PushInjectorBuilder {
    private DataModule applicationHolder;

    private AppModule moduleAppHolder;

    private Application applicationInstance;

    public DaggerPushInjectorBuilder bindApplication(Application application) {  
      // checkNotNull rejects a null application right away, so the check in build only catches
      // setApplication never having been called.
      this.applicationInstance = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public PushComponent build() {  
      // The builder has no setter for either module, so build always creates both modules here.
      if (applicationHolder == null) {
         this.applicationHolder = new DataModule();
      }
      if (moduleAppHolder == null) {
         this.moduleAppHolder = new AppModule();
      }
      // The Application is the only required input; the exception message names
      // android.app.Application.
      if (applicationInstance == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushComponent(this);
    }

    @Override
    public PushInjectorBuilder setApplication(Application application) {
      return bindApplication(application);
    }
  }
}
