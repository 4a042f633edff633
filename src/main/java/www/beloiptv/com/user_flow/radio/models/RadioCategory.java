/*
 * Gson model for one radio category, with view order, parent, name, a channel list and a string
 * id. RadioViewModel treats the id "-1" as the favorites category. isSelected has no
 * SerializedName and is set through setSelected.
 */
package www.beloiptv.com.user_flow.radio.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RadioCategory {
    @SerializedName("view_order")
    private int viewOrder;
    @SerializedName("parent")
    private int parent;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("channels")
    private ArrayList<RadioChannelsItem> channels;
    @SerializedName("id")
    private String id;
    private boolean isSelected;

    public RadioCategory(){}

    public RadioCategory(int viewOrder, int parent, String categoryName, ArrayList<RadioChannelsItem> channels, String id) {
        this.viewOrder = viewOrder;
        this.parent = parent;
        this.categoryName = categoryName;
        this.channels = channels;
        this.id = id;
    }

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

    public void setParent(int parent) {
        this.parent = parent;
    }

    public int getParent() {
        return parent;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setChannels(ArrayList<RadioChannelsItem> channels) {
        this.channels = channels;
    }

    public ArrayList<RadioChannelsItem> getChannels() {
        return channels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
