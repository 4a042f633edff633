/*
 * Holds typed references to the ten views of the radio screen layout and offers the static entry
 * points that create them. The inflate overloads inflate R.layout.activity_radio and the bind
 * overloads wrap a root that is already inflated. Each ends in a ViewDataBinding helper that
 * builds the concrete subclass, and that subclass maps the views and passes them to the protected
 * constructor. The forms without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take it explicitly.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_radio. No view carries a bound expression: every view is found by id.
 */
public abstract class ActivityRadioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout channelInfo;
    @NonNull
    public final android.widget.ImageView channelLogo;
    @NonNull
    public final android.widget.TextView channelName;
    @NonNull
    public final android.view.SurfaceView playerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChannels;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vHorizantal;
    @NonNull
    public final android.view.View vVertical;

    /**
     * ActivityRadioBindingImpl passes the views from its mapped array in exactly this parameter
     * order, for example channelInfo from slot 8 and playerView from slot 1. Reordering the
     * parameters on one side only would put views into the wrong fields or fail a cast.
     */
    protected ActivityRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout channelInfo
        , android.widget.ImageView channelLogo
        , android.widget.TextView channelName
        , android.view.SurfaceView playerView
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvCategories
        , androidx.recyclerview.widget.RecyclerView rvChannels
        , android.widget.TextView tvTitle
        , android.view.View vHorizantal
        , android.view.View vVertical) {
        // The radio implementation passes 0 for _localFieldCount because the layout observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.channelInfo = channelInfo;
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.rvCategories = rvCategories;
        this.rvChannels = rvChannels;
        this.tvTitle = tvTitle;
        this.vHorizantal = vHorizantal;
        this.vVertical = vVertical;
    }

    @NonNull
    public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With it false, a non-null
        // root only supplies layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRadioBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_radio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attachment, so the caller must place the returned root view
        // itself, for example via setContentView.
        return ViewDataBinding.<ActivityRadioBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_radio, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRadioBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view instead of inflating, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRadioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_radio layout.
        return (ActivityRadioBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.activity_radio);
    }
}
