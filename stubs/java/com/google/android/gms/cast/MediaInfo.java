// Stand-in for Google Cast (Play services). The real library needs Google Play services and a
// Cast device on the network, neither of which exists here. This stand-in is a plain holder of
// the media description the callers build (content id = stream URL, stream type, content type).
package com.google.android.gms.cast;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    private final String contentType;

    private MediaInfo(String contentId, int streamType, String contentType) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public static class Builder {
        private final String contentId;
        private int streamType;
        private String contentType;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, contentType);
        }
    }
}
