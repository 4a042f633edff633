/*
 * Declares a Retrofit service in which every call is a form-encoded POST to one path and returns
 * an RxJava Single. The calls differ only in the form fields sent and the type the response body
 * is converted into. Each call sends the same five identifying fields (mode, ac, ma, sn, model),
 * and some add a category, movie, series or season key. With Retrofit's RxJava3 adapter, the
 * request is made when the Single is subscribed to. The Single then emits the converted body once,
 * or it signals an error.
 */
package www.beloiptv.com.networking;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import www.beloiptv.com.user_flow.live.models.ChannelsItem;
import www.beloiptv.com.user_flow.live.models.LiveCategory;
import www.beloiptv.com.user_flow.login.models.LoginResponse;
import www.beloiptv.com.user_flow.movies.models.MovieInfoModel;
import www.beloiptv.com.user_flow.movies.models.MovieItem;
import www.beloiptv.com.user_flow.movies.models.MoviesCategoryItem;
import www.beloiptv.com.user_flow.music.models.MusicCategory;
import www.beloiptv.com.user_flow.radio.models.RadioCategory;
import www.beloiptv.com.user_flow.series.models.EpisodeItem;
import www.beloiptv.com.user_flow.series.models.SerieItem;
import www.beloiptv.com.user_flow.series.models.SeriesCategoryItem;
import www.beloiptv.com.user_flow.series.models.SeriesSeasonItem;

public interface BeloApis {
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<LoginResponse> login(@Field("mode") String mode,
                                @Field("ac") String mac,
                                @Field("ma") String activationCode,
                                @Field("sn") String serialNumber,
                                @Field("model") String model);


    /**
     * Same five fields as login; the body is converted into a list of LiveCategory rather than a
     * single object.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<LiveCategory>> getLiveCategory(@Field("mode") String mode,
                                @Field("ac") String mac,
                                @Field("ma") String activationCode,
                                @Field("sn") String serialNumber,
                                @Field("model") String model);


    /**
     * Adds "catid", the category key from a LiveCategory, to the five common fields; the body
     * becomes a list of ChannelsItem.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<ChannelsItem>> getChannelsByCategoryId(@Field("mode") String mode,
                                                            @Field("ac") String mac,
                                                            @Field("ma") String activationCode,
                                                            @Field("sn") String serialNumber,
                                                            @Field("model") String model,
                                                            @Field("catid") String categoryId);

    /**
     * Uses only the five common fields; the result is a list of MusicCategory.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<MusicCategory>> getMusicCategory(@Field("mode") String mode,
                                                            @Field("ac") String mac,
                                                            @Field("ma") String activationCode,
                                                            @Field("sn") String serialNumber,
                                                            @Field("model") String model);

    /**
     * Unlike the other category calls, this one expects one RadioCategory object, not a list, so
     * the body must convert into a single object.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<RadioCategory> getRadioCategory(@Field("mode") String mode,
                                                @Field("ac") String mac,
                                                @Field("ma") String activationCode,
                                                @Field("sn") String serialNumber,
                                                @Field("model") String model);

    /**
     * Uses only the five common fields; the result is a list of MoviesCategoryItem, whose ids feed
     * getMoviesByCategoryId.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<MoviesCategoryItem>> getMoviesCategories(@Field("mode") String mode,
                                                              @Field("ac") String mac,
                                                              @Field("ma") String activationCode,
                                                              @Field("sn") String serialNumber,
                                                              @Field("model") String model);

    /**
     * Sends the chosen category's id as "catid" along with the common fields; the result is a list
     * of MovieItem.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<MovieItem>> getMoviesByCategoryId(@Field("mode") String mode,
                                                            @Field("ac") String mac,
                                                            @Field("ma") String activationCode,
                                                            @Field("sn") String serialNumber,
                                                            @Field("model") String model,
                                                            @Field("catid") String categoryId);


    /**
     * Sends "movie_id" and expects one MovieInfoModel object rather than a list.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<MovieInfoModel> getMovieDetailsById(@Field("mode") String mode,
                                                            @Field("ac") String mac,
                                                            @Field("ma") String activationCode,
                                                            @Field("sn") String serialNumber,
                                                            @Field("model") String model,
                                                            @Field("movie_id") String movieId);

    /**
     * Uses only the five common fields; the result is a list of SeriesCategoryItem, the model that
     * the item binding displays.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<SeriesCategoryItem>> getSeriesCategories(@Field("mode") String mode,
                                                              @Field("ac") String mac,
                                                              @Field("ma") String activationCode,
                                                              @Field("sn") String serialNumber,
                                                              @Field("model") String model);

    /**
     * Sends "catid" with the common fields and returns a list of SerieItem for that category.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<SerieItem>> getSeriesByCategoryId(@Field("mode") String mode,
                                                            @Field("ac") String mac,
                                                            @Field("ma") String activationCode,
                                                            @Field("sn") String serialNumber,
                                                            @Field("model") String model,
                                                            @Field("catid") String categoryId);

    /**
     * Sends "series_id" and returns a list of SeriesSeasonItem for that series.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<SeriesSeasonItem>> getSeriesSeasons(@Field("mode") String mode,
                                                               @Field("ac") String mac,
                                                               @Field("ma") String activationCode,
                                                               @Field("sn") String serialNumber,
                                                               @Field("model") String model,
                                                               @Field("series_id") String seriesId);



    /**
     * Needs both "series_id" and "season_num", seven fields in all; the season number is sent as a
     * String, like every other field here.
     */
    @FormUrlEncoded
    @POST("/AndroidPrimeV2.php")
    Single<ArrayList<EpisodeItem>> getSeriesEpisodes(@Field("mode") String mode,
                                                          @Field("ac") String mac,
                                                          @Field("ma") String activationCode,
                                                          @Field("sn") String serialNumber,
                                                          @Field("model") String model,
                                                          @Field("series_id") String seriesId,
                                                          @Field("season_num") String seasonNum);

}
