// Stand-in for the 2.x-era LibVLC video output interface (org.videolan.libvlc.IVLCVout), used by
// the old activity/Video1Activity. The real LibVLC needs native libraries that exist only for
// Android devices; this stand-in renders nothing. It extends the 3.x interface so that the one
// stand-in MediaPlayer.getVLCVout() serves callers of both versions.
package org.videolan.libvlc;

public interface IVLCVout extends org.videolan.libvlc.interfaces.IVLCVout {

    /** 2.x form of the surface callback: it receives this package's IVLCVout. */
    interface Callback {
        void onSurfacesCreated(IVLCVout vout);

        void onSurfacesDestroyed(IVLCVout vout);
    }

    /** Told the size of the decoded video; the stand-in decodes nothing, so never calls it. */
    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth,
                              int visibleHeight, int sarNum, int sarDen);
    }

    void addCallback(Callback callback);

    void removeCallback(Callback callback);
}
