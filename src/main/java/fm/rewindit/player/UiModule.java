package fm.rewindit.player;

/** The notification services module (see DataModule) under the name DaggerUserComponent uses. */
public class UiModule extends DataModule {
}
