package www.beloiptv.com.user_flow.series.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one series of a series_list answer. It is also the row of the Room table
 * `series` (SeriesDao): the id is stored in the primary key column `num`, isFavorite as 0/1. It
 * travels to SeriesInfoActivity and SeriesEpiesodesActivity as a Serializable extra.
 */
public class SerieItem implements Serializable {

    /**
     * The series id, sent back as series_id for its seasons and episodes.
     */
    @SerializedName("num")
    private int id;

    @SerializedName("display_name")
    private String title;

    @SerializedName("stream_icon")
    private String icon;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("genre")
    private String genre;

    @SerializedName("cast")
    private String cast;

    @SerializedName("director")
    private String director;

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

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getCast() {
        return cast;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDirector() {
        return director;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
