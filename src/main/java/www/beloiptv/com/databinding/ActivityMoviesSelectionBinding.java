/*
 * Holds typed references to the activity_movies_selection views and creates them through inflate
 * or bind with that layout id. Within this binding, the concrete
 * ActivityMoviesSelectionBindingImpl writes to only two views. It sets mExpired from
 * MoviesViewModel.getExpiryDate and puts a click listener on an image that has no field in this
 * class, held only as mboundView1 in the Impl. The binding leaves both RecyclerViews, the
 * guidelines and the other images for its owner to configure.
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
 * Binding for activity_movies_selection: categories on the left, the movie grid on the right.
 * The view model supplies the expiry text and receives clicks on the search image.
 */
public abstract class ActivityMoviesSelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Found by id at slot 7. The clickable image is a different view, at slot 1.
     */
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView ivLogo;
    /**
     * Text set here by hand is replaced by the next binding pass that follows setViewModel or
     * invalidateAll.
     */
    @NonNull
    public final android.widget.TextView mExpired;
    @NonNull
    public final android.widget.TextView mSubscript;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
    /**
     * The binding sets neither an adapter nor a layout manager on this list or on rvMovies.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMovies;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvSelect;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;
    // variables
    @Bindable
    protected www.beloiptv.com.user_flow.movies.MoviesViewModel mViewModel;

    /**
     * The Impl passes 0 for _localFieldCount and passes views by slot in this order, for example
     * bindings[7] for imageView2 and bindings[6] for ivLogo. Reordering these parameters without
     * changing the Impl's call silently swaps views of the same type.
     */
    protected ActivityMoviesSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView2
        , android.widget.ImageView ivLogo
        , android.widget.TextView mExpired
        , android.widget.TextView mSubscript
        , android.widget.RelativeLayout relativeLayout2
        , androidx.recyclerview.widget.RecyclerView rvCategories
        , androidx.recyclerview.widget.RecyclerView rvMovies
        , android.widget.TextView textView
        , android.widget.TextView tvNext
        , android.widget.TextView tvSelect
        , android.view.View view
        , android.view.View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.ivLogo = ivLogo;
        this.mExpired = mExpired;
        this.mSubscript = mSubscript;
        this.relativeLayout2 = relativeLayout2;
        this.rvCategories = rvCategories;
        this.rvMovies = rvMovies;
        this.textView = textView;
        this.tvNext = tvNext;
        this.tvSelect = tvSelect;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * In the Impl this stores the value, sets dirty bit 0x1, notifies variable id 2 and requests a
     * rebind. The new expiry text therefore shows on the next pass, not at once.
     */
    public abstract void setViewModel(@Nullable www.beloiptv.com.user_flow.movies.MoviesViewModel viewModel);

    @Nullable
    public www.beloiptv.com.user_flow.movies.MoviesViewModel getViewModel() {
        // The Impl reads this field at click time, so a new view model takes clicks without the
        // listener being installed again.
        return mViewModel;
    }

    @NonNull
    public static ActivityMoviesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoviesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMoviesSelectionBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_movies_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMoviesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoviesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout_ attributes on the root view are not applied.
        return ViewDataBinding.<ActivityMoviesSelectionBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_movies_selection, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMoviesSelectionBinding bind(@NonNull View view) {
        // Maps views by tag and id from an existing tree instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoviesSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_movies_selection layout.
        return (ActivityMoviesSelectionBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.activity_movies_selection);
    }
}
