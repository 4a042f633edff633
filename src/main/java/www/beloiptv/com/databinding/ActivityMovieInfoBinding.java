/*
 * Declares the binding for the movie details layout: one public final field for each view a screen
 * may need, plus the MovieInfoViewModel and MovieInfoModel variables. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding. The two
 * setters are left to that subclass, which also schedules the rebind that pushes the variables
 * into the views.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.user_flow.movies.MovieInfoViewModel;
import www.beloiptv.com.user_flow.movies.models.MovieInfoModel;

public abstract class ActivityMovieInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFav;
    @NonNull
    public final Button btnPlay;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivMovieImage;
    @NonNull
    public final TextView mSubscript;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCast;
    @NonNull
    public final TextView tvCastTitle;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvDurationTitle;
    @NonNull
    public final TextView tvGenre;
    @NonNull
    public final TextView tvGenreTitle;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPlot;
    @NonNull
    public final TextView tvPlotTitle;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    /**
     * Kept here so getViewModel can return it. Only the subclass setter writes it.
     */
    @Bindable
    protected MovieInfoViewModel mViewModel;
    /**
     * The same arrangement for the model whose texts and image the layout shows.
     */
    @Bindable
    protected MovieInfoModel mModel;

    /**
     * Only stores the views it is given. _localFieldCount tells the base class how many observable
     * fields the subclass may watch.
     */
    protected ActivityMovieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFav, Button btnPlay, Guideline guideline3, Guideline guideline4,
            Guideline guideline6, ImageView imageView, ImageView ivLogo, ImageView ivMovieImage,
            TextView mSubscript, RelativeLayout relativeLayout3, Toolbar toolbar, TextView tvCast,
            TextView tvCastTitle, TextView tvDuration, TextView tvDurationTitle, TextView tvGenre,
            TextView tvGenreTitle, TextView tvNext, TextView tvPlot, TextView tvPlotTitle,
            TextView tvSelect, TextView tvTitle, View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFav = btnFav;
        this.btnPlay = btnPlay;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline6 = guideline6;
        this.imageView = imageView;
        this.ivLogo = ivLogo;
        this.ivMovieImage = ivMovieImage;
        this.mSubscript = mSubscript;
        this.relativeLayout3 = relativeLayout3;
        this.toolbar = toolbar;
        this.tvCast = tvCast;
        this.tvCastTitle = tvCastTitle;
        this.tvDuration = tvDuration;
        this.tvDurationTitle = tvDurationTitle;
        this.tvGenre = tvGenre;
        this.tvGenreTitle = tvGenreTitle;
        this.tvNext = tvNext;
        this.tvPlot = tvPlot;
        this.tvPlotTitle = tvPlotTitle;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Abstract so the implementation can store the value, mark its dirty bit and ask for a rebind.
     */
    public abstract void setViewModel(@Nullable MovieInfoViewModel viewModel);

    /**
     * Returns whatever value was last set, or null before any call to the setter.
     */
    @Nullable
    public MovieInfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModel(@Nullable MovieInfoModel model);

    @Nullable
    public MovieInfoModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers do not need one of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_movie_info and attaches it to root only when attachToRoot is
        // true. Otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityMovieInfoBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_movie_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is neither attached nor given layout parameters from
        // one.
        return ViewDataBinding.<ActivityMovieInfoBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_movie_info, null, false, component);
    }

    @NonNull
    public static ActivityMovieInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of activity_movie_info, because the binding is built
        // for that layout id.
        return (ActivityMovieInfoBinding)bind(component, view, www.beloiptv.com.R.layout.activity_movie_info);
    }
}
