// Stand-in for Google Cast (Play services). The real library needs Google Play services and a
// Cast device on the network, neither of which exists here. This stand-in plays nothing: load()
// records the request, so getMediaInfo() tells what was sent to the device, and tells each
// registered Callback onStatusUpdated().
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaLoadRequestData loadedRequest;

    public RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void load(MediaLoadRequestData request) {
        loadedRequest = request;
        for (Callback c : new ArrayList<>(callbacks)) {
            c.onStatusUpdated();
        }
    }

    /** The MediaInfo of the last load, or null before any load. */
    public MediaInfo getMediaInfo() {
        return loadedRequest == null ? null : loadedRequest.getMediaInfo();
    }
}
