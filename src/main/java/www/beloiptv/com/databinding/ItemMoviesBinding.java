/*
 * Gives code for the item_movies layout typed handles on its title text view and poster image
 * view, plus a nullable MovieItem. ItemMoviesBindingImpl fills both view fields in its constructor
 * and implements setModel, which stores the model, marks it dirty and requests a rebind. The
 * inflate and bind overloads all route to ViewDataBinding with R.layout.item_movies, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Base binding for item_movies: a poster and a title for one MovieItem.
 */
public abstract class ItemMoviesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView gridMovieNameTextView;
    @NonNull
    public final android.widget.ImageView gridMoviePictureImageView;
    // variables
    @Bindable
    protected www.beloiptv.com.user_flow.movies.models.MovieItem mModel;

    /**
     * The order is text view, then image view. ItemMoviesBindingImpl passes bindings[2] and then
     * bindings[1] to match this order, so reordering these parameters would break its casts.
     */
    protected ItemMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView gridMovieNameTextView
        , android.widget.ImageView gridMoviePictureImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridMovieNameTextView = gridMovieNameTextView;
        this.gridMoviePictureImageView = gridMoviePictureImageView;
    }

    /**
     * In ItemMoviesBindingImpl a null model clears the title text and passes null to
     * BindingAdapters.setImage.
     */
    public abstract void setModel(@Nullable www.beloiptv.com.user_flow.movies.models.MovieItem model);

    /**
     * Returns the object setModel last stored, possibly null. Title edits caught by the Impl's
     * text watcher are written into this same object.
     */
    @Nullable
    public www.beloiptv.com.user_flow.movies.models.MovieItem getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the row is added to root at once. With false, a non-null root only
     * lends its layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMoviesBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_movies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // where it belongs.
        return ViewDataBinding.<ItemMoviesBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_movies, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMoviesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoviesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_movies layout.
        return (ItemMoviesBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.item_movies);
    }
}
