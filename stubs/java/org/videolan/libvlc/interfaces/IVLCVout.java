// Stand-in for LibVLC's video output interface (org.videolan.libvlc, 3.x location). The real
// LibVLC loads native libraries that exist only for Android devices, so it cannot run on a JVM;
// this stand-in renders nothing. Written from the calls in LiveTvActivity and RadioActivity.
package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

public interface IVLCVout {

    /** Told when the output surfaces appear (attachViews) and go (detachViews). */
    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    void setWindowSize(int width, int height);

    void setVideoView(SurfaceView videoView);

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    void attachViews();

    void detachViews();

    /** True between attachViews and detachViews; lets a test see the output state. */
    boolean areViewsAttached();
}
