/*
 * Declares typed fields for the item_live_channel layout: categoryNameTextView, tvNumber, the
 * plain View vVertical, and a bindable ChannelsItem model whose setter subclasses implement. Every
 * static factory hands the item_live_channel layout id and a binding component to the data binding
 * library and casts the result to this type. Callers that omit the component get DataBindingUtil's
 * default one.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.user_flow.live.models.ChannelsItem;

public abstract class ItemLiveChannelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView categoryNameTextView;
    @NonNull
    public final android.widget.TextView tvNumber;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View vVertical;
    // variables
    @Bindable
    protected ChannelsItem mModel;

    /**
     * All three views are passed in by a subclass after it locates them, and are stored final so
     * the references never change.
     */
    protected ItemLiveChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryNameTextView, android.widget.TextView tvNumber
        , android.view.View vVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameTextView = categoryNameTextView;
        this.tvNumber = tvNumber;
        this.vVertical = vVertical;
    }

    /**
     * Gets the model.
     */
    @Nullable
    public ChannelsItem getModel() {
        // Null until a subclass's setModel stores a ChannelsItem.
        return mModel;
    }

    /**
     * Sets the model.
     */
    public abstract void setModel(@Nullable ChannelsItem model);

    @NonNull
    public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemLiveChannelBinding)androidx.databinding.ViewDataBinding.<ItemLiveChannelBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_live_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach: the row comes back detached and has to be added by the
        // caller.
        return (ItemLiveChannelBinding)androidx.databinding.ViewDataBinding.<ItemLiveChannelBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_live_channel, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLiveChannelBinding bind(@NonNull View view) {
        // Binds to an already inflated item_live_channel view instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLiveChannelBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.item_live_channel);
    }
}
