// Stand-in for org.videolan.libvlc.LibVLC. The real library (org.videolan.android:libvlc-all)
// loads native libraries built only for Android devices, so `new LibVLC(...)` fails on a JVM.
// This stand-in keeps the options it is given and decodes nothing. Written from its callers
// (LiveTvActivity, RadioActivity, activity/Video1Activity).
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {
    private final ArrayList<String> options;
    private String userAgent;
    private boolean released;

    public LibVLC(Context context, ArrayList<String> options) {
        this.options = new ArrayList<>(options);
    }

    /** 2.x-era call: the name and the HTTP user agent sent for network streams. */
    public void setUserAgent(String name, String http) {
        userAgent = http;
    }

    public void release() {
        released = true;
    }
}
