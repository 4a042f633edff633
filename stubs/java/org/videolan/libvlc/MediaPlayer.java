// Stand-in for org.videolan.libvlc.MediaPlayer. The real LibVLC needs native libraries that exist
// only for Android devices, so it cannot run on a JVM. This stand-in keeps the Media it is handed,
// moves between states on play/pause/stop and reports the events its callers listen for on the
// main Looper; it renders and decodes nothing. Time and length are plain fields. Written from its
// callers: LiveTvActivity, RadioActivity (3.x API) and activity/Video1Activity (2.x API).
// Test/device hooks: setLength(long) (the length a decoder would report) and reportEndReached()
// (the stream ends).
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayer {

    public static class Event {
        public static final int Opening = 1;
        public static final int Buffering = 2;
        public static final int Playing = 3;
        public static final int Paused = 4;
        public static final int Stopped = 5;
        public static final int EndReached = 6;
        public static final int EncounteredError = 7;
        public static final int TimeChanged = 8;

        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private enum State { IDLE, PLAYING, PAUSED, ENDED }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final VideoOutput vout = new VideoOutput();
    private EventListener listener;
    private Media media;
    private State state = State.IDLE;
    private long time;
    private long length;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
        time = 0;
    }

    public Media getMedia() {
        return media;
    }

    /** From a pause only Playing is reported; otherwise Opening, Buffering and Playing. */
    public void play() {
        if (media == null || state == State.PLAYING) {
            return;
        }
        if (state != State.PAUSED) {
            post(Event.Opening);
            post(Event.Buffering);
        }
        state = State.PLAYING;
        post(Event.Playing);
    }

    public void pause() {
        if (state == State.PLAYING) {
            state = State.PAUSED;
            post(Event.Paused);
        }
    }

    public void stop() {
        if (state == State.PLAYING || state == State.PAUSED) {
            post(Event.Stopped);
        }
        state = State.IDLE;
        time = 0;
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        post(Event.TimeChanged);
    }

    public long getLength() {
        return length;
    }

    /** Test/device hook: the length the decoder would report for the current media. */
    public void setLength(long length) {
        this.length = length;
    }

    /** Test/device hook: the current stream reaches its end (EndReached is reported). */
    public void reportEndReached() {
        if (state == State.PLAYING || state == State.PAUSED) {
            state = State.ENDED;
            time = length;
            post(Event.EndReached);
        }
    }

    public void setAspectRatio(String aspect) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void detachViews() {
        vout.detachViews();
    }

    /** Pending events are dropped and no later event reaches the listener. */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
        state = State.IDLE;
    }

    // The listener in place when the event is delivered gets it, as with a player thread.
    private void post(final int type) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEvent(new Event(type));
                }
            }
        });
    }

    /** One output serves callers of both the 2.x and the 3.x callback types. */
    private static class VideoOutput implements IVLCVout {
        private final List<org.videolan.libvlc.interfaces.IVLCVout.Callback> callbacks = new ArrayList<>();
        private final List<IVLCVout.Callback> oldCallbacks = new ArrayList<>();
        private boolean attached;

        @Override
        public void setWindowSize(int width, int height) {
        }

        @Override
        public void setVideoView(SurfaceView videoView) {
        }

        @Override
        public void addCallback(org.videolan.libvlc.interfaces.IVLCVout.Callback callback) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        @Override
        public void removeCallback(org.videolan.libvlc.interfaces.IVLCVout.Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void addCallback(IVLCVout.Callback callback) {
            if (!oldCallbacks.contains(callback)) {
                oldCallbacks.add(callback);
            }
        }

        @Override
        public void removeCallback(IVLCVout.Callback callback) {
            oldCallbacks.remove(callback);
        }

        @Override
        public void attachViews() {
            if (attached) {
                return;
            }
            attached = true;
            for (org.videolan.libvlc.interfaces.IVLCVout.Callback c : new ArrayList<>(callbacks)) {
                c.onSurfacesCreated(this);
            }
            for (IVLCVout.Callback c : new ArrayList<>(oldCallbacks)) {
                c.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            if (!attached) {
                return;
            }
            attached = false;
            for (org.videolan.libvlc.interfaces.IVLCVout.Callback c : new ArrayList<>(callbacks)) {
                c.onSurfacesDestroyed(this);
            }
            for (IVLCVout.Callback c : new ArrayList<>(oldCallbacks)) {
                c.onSurfacesDestroyed(this);
            }
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }
    }
}
