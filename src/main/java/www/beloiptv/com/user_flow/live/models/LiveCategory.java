/*
 * Channel category model that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. The Parcel round trip covers all five fields, including the local selection flag,
 * which JSON never sets. writeToParcel and the Parcel constructor must stay in the same field
 * order, because a Parcel is read back strictly in sequence.
 */
package www.beloiptv.com.user_flow.live.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveCategory implements Parcelable {

    @SerializedName("view_order")
    private int viewOrder;

    @SerializedName("parent")
    private int parent;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * The JSON key "category_id" lands in the field named id, which getId and setId expose.
     */
    @SerializedName("category_id")
    private String id;

    private boolean isSelected;

    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean selected) { isSelected = selected; }

    /**
     * Leaves every field at its default: ints 0, strings null, not selected.
     */
    public LiveCategory() {
    }

    public LiveCategory(int viewOrder, int parent, String categoryName, String id) {
        this.viewOrder = viewOrder;
        this.parent = parent;
        this.categoryName = categoryName;
        this.id = id;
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

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.viewOrder);
        dest.writeInt(this.parent);
        dest.writeString(this.categoryName);
        dest.writeString(this.id);
        // A boolean goes out as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel writes: int, int, String, String, byte. Swapping any
     * two reads would put values into the wrong fields.
     */
    protected LiveCategory(Parcel in) {
        this.viewOrder = in.readInt();
        this.parent = in.readInt();
        this.categoryName = in.readString();
        this.id = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild LiveCategory objects and typed arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<LiveCategory> CREATOR = new Parcelable.Creator<LiveCategory>() {
        @Override
        public LiveCategory createFromParcel(Parcel source) {
            return new LiveCategory(source);
        }

        @Override
        public LiveCategory[] newArray(int size) {
            return new LiveCategory[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the Parcel holds no file descriptors.
        return 0;
    }
}
