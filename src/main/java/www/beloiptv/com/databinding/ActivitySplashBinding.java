/*
 * Wraps the splash screen layout in a binding with two final view fields: the RelativeLayout root
 * (splasha) and the splash ImageView. It supplies static factories that either inflate
 * R.layout.activity_splash or bind a root that already exists. Every factory without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.inflateInternal or bind with the layout id.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_splash: the root (splasha) and the splash image, both found by id.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView splashImageView;
    @NonNull
    public final android.widget.RelativeLayout splasha;

    /**
     * Called from subclasses, which pass the mapped views. The fields are final, so each binding
     * keeps the views it was created with for its whole life.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView splashImageView
        , android.widget.RelativeLayout splasha) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImageView = splashImageView;
        this.splasha = splasha;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With it false, a non-null
        // root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and no attachment, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_splash, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_splash layout.
        return (ActivitySplashBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.activity_splash);
    }
}
