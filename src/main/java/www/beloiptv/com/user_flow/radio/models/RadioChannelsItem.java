/*
 * Gson model for one radio stream, with its id, name, category id, order, icon and stream URL,
 * plus the selected and favorite flags. RadioViewModel keys favorites by streamId, sets isFavorite
 * on every cached channel by matching that id, and builds favorite copies with the URL cleared.
 */
package www.beloiptv.com.user_flow.radio.models;

import com.google.gson.annotations.SerializedName;

public class RadioChannelsItem {
    /**
     * JSON may name this either "stream_id" or "streamId"; both fill the same int, which is 0 when
     * absent.
     */
    @SerializedName(value = "stream_id", alternate = { "streamId" })
    private int streamId;
    @SerializedName("stream_name")
    private String streamName;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("view_order")
    private int viewOrder;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("stream_url")
    private String streamUrl;
    private boolean isSelected;
    /**
     * Not read from the server's category lists; RadioViewModel rewrites it whenever the favorites
     * snapshot changes or a stream is not found.
     */
    private boolean isFavorite;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setViewOrder(int viewOrder) {
        this.viewOrder = viewOrder;
    }

    public int getViewOrder() {
        return viewOrder;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public int getStreamId() {
        return streamId;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
