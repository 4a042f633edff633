/*
 * Holds one series episode as read from JSON by Gson, which fills each field from the key named in
 * its @SerializedName annotation rather than from the field name. Season and episode numbers stay
 * as the text received, so anything that sorts or compares them must parse them first.
 */
package www.beloiptv.com.user_flow.series.models;

import com.google.gson.annotations.SerializedName;

public class EpisodeItem {

    /**
     * Renaming a field leaves parsing unchanged. Editing an annotation string changes which JSON
     * key is read.
     */
    @SerializedName("stream_icon")
    private String streamIcon;

    @SerializedName("episode_name")
    private String episodeName;

    @SerializedName("season_num")
    private String seasonNum;

    @SerializedName("episode_num")
    private String episodeNum;

    @SerializedName("stream_url")
    private String streamUrl;

    public void setStreamIcon(String streamIcon){
        this.streamIcon=streamIcon;
    }

    public String getStreamIcon(){
        return streamIcon;
    }

    public void setEpisodeName(String episodeName){
        this.episodeName=episodeName;
    }

    public String getEpisodeName(){
        return episodeName;
    }

    public void setSeasonNum(String seasonNum){
        this.seasonNum=seasonNum;
    }

    public String getSeasonNum(){
        return seasonNum;
    }

    public void setEpisodeNum(String episodeNum){
        this.episodeNum=episodeNum;
    }

    public String getEpisodeNum(){
        return episodeNum;
    }

    public void setStreamUrl(String streamUrl){
        this.streamUrl=streamUrl;
    }

    public String getStreamUrl(){
        return streamUrl;
    }
}
