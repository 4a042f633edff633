// Stand-in for org.videolan.libvlc.LibVLC. The real library (org.videolan.android:libvlc-all)
// loads native libraries built only for Android devices, so `new LibVLC(...)` fails on a JVM.
// This stand-in holds nothing and decodes nothing. Written from its callers
// (LiveTvActivity, RadioActivity, activity/Video1Activity).
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {

    public LibVLC(Context context, ArrayList<String> options) {
    }

    /** 2.x-era call: the name and the HTTP user agent sent for network streams. */
    public void setUserAgent(String name, String http) {
    }

    public void release() {
    }
}
