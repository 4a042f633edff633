package www.beloiptv.com.user_flow.music.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Represents a music category.
 * This class holds the details of a music category, including its ID, name, and a list of channels.
 */
public class MusicCategory {
    @SerializedName("view_order")
    private int viewOrder;
    /**
     * Parent is numeric, while id is a string.
     */
    @SerializedName("parent")
    private int parent;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Null when the JSON omits the key; MusicViewModel checks for null before use.
     */
    @SerializedName(value = "channels")
    private ArrayList<MusicChannelsItem> channels;
    /**
     * MusicViewModel treats the id "-1" as the favorites category.
     */
    @SerializedName(value = "id")
    private String id;

    /**
     * Not annotated, so Gson maps it by its field name, isSelected.
     */
    private boolean isSelected;


    /**
     * Constructor for MusicCategory.
     * @param viewOrder The order in which the category should be displayed.
     * @param parent The parent category ID.
     * @param categoryName The name of the category.
     * @param channels The list of channels in the category.
     * @param id The unique ID of the category.
     */
    public MusicCategory(int viewOrder, int parent, String categoryName, ArrayList<MusicChannelsItem> channels, String id) {
        this.viewOrder = viewOrder;
        this.parent = parent;
        this.categoryName = categoryName;
        this.channels = channels;
        this.id = id;
    }


    /**
     * No-argument constructor, which Gson uses when it builds instances.
     */
    public MusicCategory(){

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

    public void setChannels(ArrayList<MusicChannelsItem> channels) {
        this.channels = channels;
    }

    public ArrayList<MusicChannelsItem> getChannels() {
        return channels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
