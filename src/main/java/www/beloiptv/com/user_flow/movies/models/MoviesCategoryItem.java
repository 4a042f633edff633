package www.beloiptv.com.user_flow.movies.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one movie category from cat_movies. The view models also build local entries
 * with it: "All" (id "ALL") and "Favorites" (id "0").
 */
public class MoviesCategoryItem {

    @SerializedName("view_order")
    private int viewOrder;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("parent")
    private int parent;

    /**
     * No-arg constructor so Gson can create the object and then fill its fields from JSON.
     */
    public MoviesCategoryItem() {
    }

    public MoviesCategoryItem(int viewOrder, String categoryName, String categoryId, int parent) {
        this.viewOrder = viewOrder;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.parent = parent;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
