/*
 * Gives code for the item_music layout typed handles on its name text view and logo image view,
 * plus a nullable MusicChannelsItem. ItemMusicBindingImpl fills both view fields in its
 * constructor and implements setModel, which stores the model, marks it dirty and requests a
 * rebind. The inflate and bind overloads all route to ViewDataBinding with R.layout.item_music,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_music: a logo and a name for one MusicChannelsItem.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView gridMovieNameTextView;
    @NonNull
    public final android.widget.ImageView gridMoviePictureImageView;
    // variables
    @Bindable
    protected www.beloiptv.com.user_flow.music.models.MusicChannelsItem mModel;

    /**
     * The order is text view, then image view. ItemMusicBindingImpl passes bindings[2] and then
     * bindings[1] to match this order, so swapping these parameters would break its casts.
     */
    protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView gridMovieNameTextView
        , android.widget.ImageView gridMoviePictureImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridMovieNameTextView = gridMovieNameTextView;
        this.gridMoviePictureImageView = gridMoviePictureImageView;
    }

    /**
     * In ItemMusicBindingImpl a null model clears the name text and passes null to
     * BindingAdapters.setImage.
     */
    public abstract void setModel(@Nullable www.beloiptv.com.user_flow.music.models.MusicChannelsItem model);

    /**
     * Returns the object setModel last stored, possibly null. Name edits caught by the Impl's text
     * watcher are written into this same object through setStreamName.
     */
    @Nullable
    public www.beloiptv.com.user_flow.music.models.MusicChannelsItem getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the row is added to root at once. With false, a non-null root only
     * lends its layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // where it belongs.
        return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_music, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMusicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_music layout.
        return (ItemMusicBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.item_music);
    }
}
