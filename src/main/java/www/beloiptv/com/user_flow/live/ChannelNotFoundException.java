/*
 * Checked error that carries the stream id of a channel that could not be resolved.
 */
package www.beloiptv.com.user_flow.live;

public class ChannelNotFoundException extends Exception {
    private final int streamId;

    public ChannelNotFoundException(String message, int streamId) {
        super(message);
        this.streamId = streamId;
    }

    public int getStreamId() {
        return streamId;
    }
}
