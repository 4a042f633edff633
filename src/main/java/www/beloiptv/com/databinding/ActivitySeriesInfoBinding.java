/*
 * Declares the typed view holder for the series info layout, R.layout.activity_series_info. It
 * holds one final field per view and two bound variables, a SerieItem model and a
 * SeriesInfoViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the library bind call with that layout id. Those calls build
 * the concrete subclass, which fills these fields through the protected constructor. Callers then
 * pass data in through setModel and setViewModel, which ActivitySeriesInfoBindingImpl implements
 * to schedule a rebind.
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

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.series.SeriesInfoViewModel;
import www.beloiptv.com.user_flow.series.models.SerieItem;

/**
 * Abstract so that executeBindings and the setters live in ActivitySeriesInfoBindingImpl, while
 * callers depend only on these fields and the static factories.
 */
public abstract class ActivitySeriesInfoBinding extends ViewDataBinding {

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
     * The screen's view model; setting it marks it dirty, but only the favourite button click
     * reads it.
     */
    @Bindable
    protected SeriesInfoViewModel mViewModel;

    /**
     * The series shown; its title, cast, release date, director, genre and icon feed the text and
     * image views on each rebind, and edits to those text views are written back into it.
     */
    @Bindable
    protected  SerieItem mModel;

    /**
     * Stores the views in the order the subclass reads them from its bindings array;
     * _localFieldCount is the number of observable fields watched, and the subclass passes 0.
     */
    protected ActivitySeriesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button btnFav, Button btnPlay, Guideline guideline3, Guideline guideline4, Guideline guideline6, ImageView imageView, ImageView ivLogo, ImageView ivMovieImage, TextView mSubscript, RelativeLayout relativeLayout3, Toolbar toolbar, TextView tvCast, TextView tvCastTitle, TextView tvDuration, TextView tvDurationTitle, TextView tvGenre, TextView tvGenreTitle, TextView tvNext, TextView tvPlot, TextView tvPlotTitle, TextView tvSelect, TextView tvTitle, View view, View view2
    ) {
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
     * Abstract because the dirty-flag bookkeeping that decides what a rebind refreshes belongs to
     * the subclass.
     */
    public abstract void setViewModel(@Nullable SeriesInfoViewModel viewModel);

    @Nullable
    public SeriesInfoViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Uses the app-wide default DataBindingComponent; with attachToRoot false, root only serves as
     * the parent for resolving layout params.
     */
    @Nullable
    public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeriesInfoBinding>inflateInternal(inflater, R.layout.activity_series_info, root, attachToRoot, component);
    }

    /**
     * Same as passing a null root and attachToRoot false, so the inflated view has no parent.
     */
    @Nullable
    public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeriesInfoBinding>inflateInternal(inflater, R.layout.activity_series_info, null, false, component);
    }


    /**
     * Wraps a view already inflated from activity_series_info instead of inflating a new one.
     */
    @Nullable
    public static ActivitySeriesInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivitySeriesInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySeriesInfoBinding)bind(component, view, R.layout.activity_series_info);
    }

    /**
     * Abstract like setViewModel; a new item refreshes the text and image views on the next
     * rebind.
     */
    public abstract void setModel(@Nullable SerieItem Model);

    @Nullable
    public SerieItem getModel() {
        return mModel;
    }
}
