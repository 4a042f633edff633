/*
 * Declares the episode screen binding: four view fields, two bindable variables (a SerieItem model
 * and a SeriesEpiesodesViewModel), and the static factories for
 * R.layout.activity_series_epiesodes. Callers set the variables through the abstract setters.
 * ActivitySeriesEpiesodesBindingImpl stores them in mModel and mViewModel. For the model only, it
 * also marks the title dirty and requests a rebind that copies model.getTitle() into tvTitle. The
 * getters return the stored fields, so they yield null until a setter runs.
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
 * Binding for activity_series_epiesodes: the series title from the SerieItem, the seasons row
 * and the episode grid.
 */
public abstract class ActivitySeriesEpiesodesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEpisodes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSeasons;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected www.beloiptv.com.user_flow.series.models.SerieItem mModel;
    /**
     * In the implementation, setting this field neither marks a dirty flag nor requests a rebind.
     */
    @Bindable
    protected www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesViewModel mViewModel;

    /**
     * ActivitySeriesEpiesodesBindingImpl passes rvEpisodes from slot 4, rvSeasons from 3, toolbar
     * from 2 and tvTitle from 1. Of these, tvTitle is the only view written by a binding
     * expression.
     */
    protected ActivitySeriesEpiesodesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvEpisodes
        , androidx.recyclerview.widget.RecyclerView rvSeasons
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEpisodes = rvEpisodes;
        this.rvSeasons = rvSeasons;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Setting a model marks dirty bit 0x1 and requests a rebind. A null model makes the title text
     * null, which clears it.
     */
    public abstract void setModel(@Nullable www.beloiptv.com.user_flow.series.models.SerieItem model);

    @Nullable
    public www.beloiptv.com.user_flow.series.models.SerieItem getModel() {
        return mModel;
    }

    /**
     * setVariable routes variable id 2 here, and the value is kept without scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesViewModel viewModel);

    @Nullable
    public www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySeriesEpiesodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySeriesEpiesodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The concrete binding's constructor calls invalidateAll. Flag 0x4 lies inside the 0x5
        // mask, so the first pass writes the title, as null if no model has been set yet.
        return ViewDataBinding.<ActivitySeriesEpiesodesBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_series_epiesodes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySeriesEpiesodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySeriesEpiesodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySeriesEpiesodesBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_series_epiesodes, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySeriesEpiesodesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySeriesEpiesodesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_series_epiesodes layout.
        return (ActivitySeriesEpiesodesBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.activity_series_epiesodes);
    }
}
