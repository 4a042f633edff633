/*
 * Describes one season of a series, with its name and number taken from JSON keys. It also holds a
 * selection flag that the constructors or setSelected set, apart from the parsed data.
 */
package www.beloiptv.com.user_flow.series.models;

import com.google.gson.annotations.SerializedName;

public class SeriesSeasonItem {

    @SerializedName("season_name")
    private String seasonName;

    @SerializedName("season_num")
    private String seasonNum;

    boolean isSelected;

    public SeriesSeasonItem(String seasonName, String seasonNum, boolean isSelected) {
        this.seasonName = seasonName;
        this.seasonNum = seasonNum;
        this.isSelected = isSelected;
    }

    /**
     * Leaves isSelected at false, the default for a boolean field.
     */
    public SeriesSeasonItem(String seasonName, String seasonNum) {
        this.seasonName = seasonName;
        this.seasonNum = seasonNum;
    }

    /**
     * Leaves every field at its default: both strings null and isSelected false.
     */
    public SeriesSeasonItem(){

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSeasonName(String seasonName){
        this.seasonName=seasonName;
    }

    public String getSeasonName(){
        return seasonName;
    }

    public void setSeasonNum(String seasonNum){
        this.seasonNum=seasonNum;
    }

    public String getSeasonNum(){
        return seasonNum;
    }
}
