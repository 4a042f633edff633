/*
 * Holds one movie's detail record as bound by Gson from JSON, with each field filled from the key
 * named in its SerializedName annotation. The setters allow building or changing a record by hand.
 * Keys missing from the JSON leave the Strings null and the two int fields at 0.
 */
package www.beloiptv.com.user_flow.movies.models;

import com.google.gson.annotations.SerializedName;

public class MovieInfoModel {
    @SerializedName("duration")
    private String duration;
    @SerializedName("cast")
    private String cast;
    /**
     * The category id is kept as a String, matching the String ids that MoviesViewModel passes to
     * getMoviesByCategoryId.
     */
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("plot")
    private String plot;
    @SerializedName("movie_image")
    private String movieImage;
    @SerializedName("genre")
    private String genre;
    @SerializedName("rating")
    private String rating;
    @SerializedName("display_name")
    private String displayName;
    /**
     * Only id and bitrate are ints; a JSON value for them that is not numeric makes the Gson parse
     * fail instead of yielding a default.
     */
    @SerializedName("id")
    private int id;
    /**
     * Read as a plain string; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("stream_url")
    private String streamUrl;
    @SerializedName("bitrate")
    private int bitrate;

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getCast() {
        return cast;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getPlot() {
        return plot;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }
}
