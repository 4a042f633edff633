/*
 * Data-binding adapters for layout attributes: setDate writes a Calendar as text through
 * DateUtils, and setImage loads a link into an ImageView with Glide.
 */
package www.beloiptv.com.utils;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import java.util.Calendar;

import www.beloiptv.com.R;

public class BindingAdapters {

    @BindingAdapter({"setDate"})
    public static void setDate(TextView textView, Calendar calendar){
        textView.setText(DateUtils.getDateFormatted(calendar));
    }

    @BindingAdapter({"setImage"})
    public static void setImage(ImageView imageView, String link) {
        // A null or empty link shows the loading drawable directly; otherwise that drawable
        // appears only if the load fails. Both paths decode the image as a bitmap sized to 300 by
        // 900 pixels.
        if (!TextUtils.isEmpty(link)) {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(link)
                    .error(R.drawable.d_loading)
                    .override(300, 900)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(R.drawable.d_loading)
                    .override(300, 900)
                    .into(imageView);
        }
    }
}
