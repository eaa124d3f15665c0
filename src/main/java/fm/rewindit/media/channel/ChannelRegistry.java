package fm.rewindit.media.channel;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The outlets a MediaPlayback reports to. Every published event intent (see
 * media.playback.PlaybackEvents) goes to each registered channel, in registration order.
 */
public class ChannelRegistry {

    public interface Channel {
        void send(Intent event);
    }

    private final List<Channel> channels = new ArrayList<>();

    public void register(Channel channel) {
        channels.add(channel);
    }

    public void publish(Intent event) {
        for (Channel channel : channels) {
            channel.send(event);
        }
    }
}
