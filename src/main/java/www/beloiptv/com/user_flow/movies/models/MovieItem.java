package www.beloiptv.com.user_flow.movies.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one movie of a movies_list answer. It is also the row of the Room table
 * `movies` (MovieDao): `id` is the primary key, isFavorite is stored as 0/1. It travels to
 * MovieInfoActivity as a Serializable extra.
 */
public class MovieItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("display_name")
    private String title;

    @SerializedName("stream_icon")
    private String icon;

    /**
     * Local state: set from the Room row, never sent by the server.
     */
    private boolean isFavorite;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
