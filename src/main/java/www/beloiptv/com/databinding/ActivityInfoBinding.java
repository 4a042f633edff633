/*
 * Holds typed references to the views of activity_info and builds them through inflate or bind,
 * which pass the layout id to ViewDataBinding so the mapper chain set up by DataBinderMapperImpl
 * creates the concrete subclass. setViewModel is abstract, so that subclass decides how the view
 * model reaches the views, and getViewModel only reads the protected mViewModel field. The view
 * references are final and fixed once the constructor returns.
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
 * Binding for activity_info: the activation code, device id and expiry date come from plain
 * getters of the InfoViewModel.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView deviceId;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llOptions;
    /**
     * mExpired and mSubscript are TextView references, not view-model values, despite the prefix.
     */
    @NonNull
    public final android.widget.TextView mExpired;
    @NonNull
    public final android.widget.TextView mSubscript;
    @NonNull
    public final android.widget.TextView subNumber;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;
    // variables
    @Bindable
    protected www.beloiptv.com.user_flow.info.InfoViewModel mViewModel;

    /**
     * Parameters follow the fields in the same alphabetical order. Several are TextViews, so
     * swapping two such arguments still compiles but aims each field at the other view.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.TextView deviceId
        , android.widget.ImageView imageView
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llOptions
        , android.widget.TextView mExpired
        , android.widget.TextView mSubscript
        , android.widget.TextView subNumber
        , android.widget.TextView tvNext
        , android.widget.TextView tvTitle
        , android.view.View view
        , android.view.View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.deviceId = deviceId;
        this.imageView = imageView;
        this.ivLogo = ivLogo;
        this.llOptions = llOptions;
        this.mExpired = mExpired;
        this.mSubscript = mSubscript;
        this.subNumber = subNumber;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Null is accepted, and the body comes from the concrete binding.
     */
    public abstract void setViewModel(@Nullable www.beloiptv.com.user_flow.info.InfoViewModel viewModel);

    @Nullable
    public www.beloiptv.com.user_flow.info.InfoViewModel getViewModel() {
        // Returns the field as it stands, which is null until something assigns it.
        return mViewModel;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        // DataBindingComponent has no getters, so null serves.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params. With true, the
        // inflated view is also added to root.
        return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout_ attributes on the layout's root view produce no
        // layout params until the caller attaches the view.
        return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInfoBinding bind(@NonNull View view) {
        // For a view that was already inflated without the binding, such as one from
        // setContentView.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_info layout.
        return (ActivityInfoBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.activity_info);
    }
}
