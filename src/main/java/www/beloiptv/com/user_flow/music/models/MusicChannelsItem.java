/*
 * Gson-mapped model of one music channel: annotated fields are filled from the JSON keys named in
 * their annotations, while the selection and favorite flags are state that other code sets through
 * the setters.
 */
package www.beloiptv.com.user_flow.music.models;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a music channel.
 * This class holds the details of a music channel, including its stream ID, name, and other metadata.
 */
public class MusicChannelsItem {


    private boolean isSelected;
    @SerializedName("view_order")
    private int viewOrder;
    @SerializedName("stream_name")
    private String streamName;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("stream_icon")
    private String streamIcon;
    /**
     * Deserialization accepts either the "stream_id" or the "streamId" key. The view model keys
     * its favorites map by this id, so two items with the same id count as one favorite.
     */
    @SerializedName(value = "stream_id", alternate = "streamId")
    private int streamId;
    /**
     * Favorite copies built by the view model leave this null.
     */
    @SerializedName(value = "stream_url")
    private String streamUrl;
    private boolean isFavorite ;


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

    /**
     * The view model recomputes this flag for every cached channel on each favorites refresh, so a
     * value set here lasts only until the next refresh.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
