package fm.rewindit.notification;

import android.app.Service;

/**
 * A service that notification buttons can be sent to. The playback logic is in
 * media.service.BaseService, which extends this.
 */
public abstract class PlaybackService extends Service {
}
