/*
 * Declares the typed access shared by bindings of the item_episode layout: a public btnEpisode
 * TextView and a bindable EpisodeItem model. Subclasses implement setModel. The static inflate and
 * bind methods all pass this layout id to the data binding library and cast the result to this
 * type, and overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.user_flow.series.models.EpisodeItem;

public abstract class ItemEpisodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnEpisode;
    // variables
    @Bindable
    protected EpisodeItem mModel;

    /**
     * The view comes from the subclass; ItemEpisodeBindingImpl passes the TextView it found at
     * binding slot 1.
     */
    protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnEpisode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEpisode = btnEpisode;
    }

    /**
     * Gets the model.
     */
    @Nullable
    public EpisodeItem getModel() {
        // Returns null until setModel has been called with a non-null item.
        return mModel;
    }

    /**
     * Sets the model.
     */
    public abstract void setModel(@Nullable EpisodeItem model);

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemEpisodeBinding)androidx.databinding.ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_episode, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and never attaches, so the caller must add the root to a
     * container.
     */
    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemEpisodeBinding)androidx.databinding.ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_episode, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated item_episode view instead of inflating a new one.
     */
    @NonNull
    public static ItemEpisodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemEpisodeBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.item_episode);
    }
}
