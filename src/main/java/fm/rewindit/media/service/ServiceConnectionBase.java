/*
 * Each command builds an explicit intent for the service class given at construction and sets one
 * of BaseService's action strings. For commands that concern a stream, the IntentMapper also
 * writes the stream into the intent, and the service reads it back with its own mapper. Every
 * command except stop goes through startService and arrives in BaseService.onStartCommand.
 */
package fm.rewindit.media.service;

import android.content.Context;
import android.content.Intent;

import fm.rewindit.media.Streamable;

/**
 * Sends commands to one BaseService as explicit intents; the stream goes in through the
 * IntentMapper. stop stops the service, which releases its player.
 */
public abstract class ServiceConnectionBase<T extends Streamable> {

    /**
     * Must write streams in the form that the service's IntentMapper reads, because the service
     * rebuilds the stream from the intent.
     */
    private final IntentMapper<T> intentMapper;
    private final Class<? extends BaseService> service;

    protected ServiceConnectionBase(IntentMapper<T> intentMapper, Class<? extends BaseService> service) {
        this.intentMapper = intentMapper;
        this.service = service;
    }

    /**
     * startService starts the service if it is not running, so any command can be the first one
     * sent.
     */
    public void play(T stream, Context context) {
        context.startService(intent(BaseService.ACTION_PLAY, stream, context));
    }

    public void resume(T stream, Context context) {
        context.startService(intent(BaseService.ACTION_RESUME, stream, context));
    }

    public void prepare(T stream, Context context) {
        context.startService(intent(BaseService.ACTION_PREPARE, stream, context));
    }

    public void preload(T stream, Context context) {
        context.startService(intent(BaseService.ACTION_PRELOAD, stream, context));
    }

    public void retry(T stream, Context context) {
        context.startService(intent(BaseService.ACTION_RETRY, stream, context));
    }

    /**
     * The position is in seconds.
     */
    public void playAtPosition(T stream, int position, Context context) {
        // The seconds value travels in the same EXTRA_POSITION extra that seekTo uses for a
        // percent; only the action tells the two apart.
        Intent intent = intent(BaseService.ACTION_PLAY_AT_POSITION, stream, context);
        intent.putExtra(BaseService.EXTRA_POSITION, position);
        context.startService(intent);
    }

    /**
     * The position is a percentage of the stream's duration, as the seek bars give it.
     */
    public void seekTo(T stream, int position, Context context) {
        Intent intent = intent(BaseService.ACTION_SEEK_TO, stream, context);
        intent.putExtra(BaseService.EXTRA_POSITION, position);
        context.startService(intent);
    }

    /**
     * Sends no stream, so the service acts on whatever it has loaded; requestState works the same
     * way.
     */
    public void pause(Context context) {
        context.startService(new Intent(context, service).setAction(BaseService.ACTION_PAUSE));
    }

    public void requestState(Context context) {
        context.startService(new Intent(context, service).setAction(BaseService.ACTION_REQUEST_STATE));
    }

    public void stop(Context context) {
        // Stopping the service runs its onDestroy, which stops the playback and releases the
        // player.
        context.stopService(new Intent(context, service));
    }

    private Intent intent(String action, T stream, Context context) {
        Intent intent = new Intent(context, service);
        intent.setAction(action);
        intentMapper.into(stream, intent);
        return intent;
    }
}
