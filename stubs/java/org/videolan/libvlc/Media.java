// Stand-in for org.videolan.libvlc.Media. The real LibVLC needs native libraries that exist only
// for Android devices. This stand-in keeps the stream Uri, so a test can read what the player was
// handed; it opens and decodes nothing.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void addOption(String option) {
    }

    public Uri getUri() {
        return uri;
    }

    /** The stand-in holds no native handle, so there is nothing to free; the player keeps it. */
    public void release() {
    }
}
