/*
 * Gson-mapped model of one live channel entry, where each annotation binds a snake_case JSON key
 * to a field. Two flags, favorite and selected, are only ever set through their setters. An absent
 * key leaves an int at 0 and a String at null.
 */
package www.beloiptv.com.user_flow.live.models;

import com.google.gson.annotations.SerializedName;

public class ChannelsItem {

    @SerializedName("view_order")
    private int viewOrder;

    @SerializedName("stream_name")
    private String streamName;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("stream_icon")
    private String streamIcon;

    /**
     * Gson fills this from either "stream_id" or "streamId". If both keys appear in one object,
     * the one read last wins. With neither key present, the id stays 0.
     */
    @SerializedName(value = "stream_id", alternate = {"streamId"})
    private int streamId;

    @SerializedName("stream_url")
    private String streamUrl;

    // Local UI state, not part of the server payload
    private boolean isFavorite;
    /**
     * Kept per instance, so a list that rebuilds its items from fresh JSON starts with every
     * channel unselected and not a favorite.
     */
    private boolean isSelected;

    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean selected) { isSelected = selected; }

    public void setViewOrder(int viewOrder){
        this.viewOrder = viewOrder;
    }

    public int getViewOrder(){
        return viewOrder;
    }

    public void setStreamName(String streamName){
        this.streamName = streamName;
    }

    public String getStreamName(){
        return streamName;
    }

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }

    public String getCategoryId(){
        return categoryId;
    }

    public void setStreamIcon(String streamIcon){
        this.streamIcon = streamIcon;
    }

    public String getStreamIcon(){
        return streamIcon;
    }

    public void setStreamId(int streamId){
        this.streamId = streamId;
    }

    public int getStreamId(){
        return streamId;
    }

    public void setStreamUrl(String streamUrl){
        this.streamUrl = streamUrl;
    }

    public String getStreamUrl(){
        return streamUrl;
    }

    public boolean isFavorite() { return isFavorite; }
    public void setFavorite(boolean favorite) { isFavorite = favorite; }
}
