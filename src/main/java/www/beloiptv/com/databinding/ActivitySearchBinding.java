/*
 * Exposes the five views of the search screen as final fields. The binding is created either by
 * inflating R.layout.activity_search or by wrapping a root view that already holds that layout.
 * Both variant classes fill the same fields from the same slot numbers with the same id map, so
 * code that uses only this base type works with either orientation.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_search, shared by the movie and series search screens. The layout has a
 * portrait and a landscape variant with the same views, bound by ActivitySearchBindingImpl and
 * ActivitySearchBindingLandImpl.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.ImageView ivZoom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPosters;
    @NonNull
    public final android.widget.Spinner spCategory;
    @NonNull
    public final android.widget.TextView tvNoResult;

    /**
     * Both subclasses pass 0 here, then the views from their slot arrays in this order: etTitle
     * from slot 2, ivZoom from 4, rvPosters from 3, spCategory from 1 and tvNoResult from 5.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etTitle
        , android.widget.ImageView ivZoom
        , androidx.recyclerview.widget.RecyclerView rvPosters
        , android.widget.Spinner spCategory
        , android.widget.TextView tvNoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.ivZoom = ivZoom;
        this.rvPosters = rvPosters;
        this.spCategory = spCategory;
        this.tvNoResult = tvNoResult;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, passing root
        // and attachToRoot through unchanged to the inflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the result is detached and gets
        // no layout parameters from a parent.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_search, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new tree, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_search layout.
        return (ActivitySearchBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.activity_search);
    }
}
