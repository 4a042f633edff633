/*
 * Declares the typed view holder for the series selection layout,
 * R.layout.activity_series_selection. It holds final fields for its views, including the category
 * and series RecyclerViews, and one bound variable, a SeriesViewModel. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or the library bind call with that layout
 * id. Those calls create the concrete subclass, which fills the fields through the protected
 * constructor. Data then comes in only through setViewModel, which the subclass implements.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.series.SeriesViewModel;

/**
 * Abstract so that flag handling and view updates live in ActivitySeriesSelectionBindingImpl.
 */
public abstract class ActivitySeriesSelectionBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView mExpired;

    @NonNull
    public final TextView mSubscript;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final RecyclerView rvSeries;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * The only bound variable; its expiry date fills mExpired, and its onSearchClick handles
     * clicks on one image in the layout.
     */
    @Bindable
    protected SeriesViewModel mViewModel;

    /**
     * Takes the views in the order the subclass reads them from its bindings array; the subclass
     * passes 0 for _localFieldCount because no observable fields are watched.
     */
    protected ActivitySeriesSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                             Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2, ImageView ivLogo, TextView mExpired, TextView mSubscript, RelativeLayout relativeLayout2, RecyclerView rvCategories, RecyclerView rvSeries, TextView textView, TextView tvNext, TextView tvSelect, View view, View view2
    ) {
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
        this.rvSeries = rvSeries;
        this.textView = textView;
        this.tvNext = tvNext;
        this.tvSelect = tvSelect;

        this.view = view;
        this.view2 = view2;
    }

    /**
     * Abstract because the subclass owns the dirty bit this setter must raise.
     */
    public abstract void setViewModel(@Nullable SeriesViewModel viewModel);

    @Nullable
    public SeriesViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Uses the default component; root serves as the parent for layout params and is attached to
     * only when attachToRoot is true.
     */
    @Nullable
    public static ActivitySeriesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivitySeriesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeriesSelectionBinding>inflateInternal(inflater, R.layout.activity_series_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @Nullable
    public static ActivitySeriesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySeriesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeriesSelectionBinding>inflateInternal(inflater, R.layout.activity_series_selection, null, false, component);
    }


    /**
     * Wraps an existing view inflated from activity_series_selection rather than inflating a new
     * one.
     */
    @Nullable
    public static ActivitySeriesSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivitySeriesSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySeriesSelectionBinding)bind(component, view, R.layout.activity_series_selection);
    }
}
