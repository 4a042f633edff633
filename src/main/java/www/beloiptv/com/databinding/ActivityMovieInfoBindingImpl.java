/*
 * Fills the movie details screen from a MovieInfoModel and routes its two buttons to a
 * MovieInfoViewModel. The model's plot, duration, title, genre and cast go into five TextViews,
 * and its movieImage string goes to BindingAdapters.setImage. Each of those TextViews also has a
 * watcher that writes edited text back through the model's setters. Neither variable is observed:
 * the views change only after setModel or invalidateAll marks a bit in mDirtyFlags and
 * executeBindings runs, and the view model is read only when a button is clicked.
 */
package www.beloiptv.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.beloiptv.com.R;

public class ActivityMovieInfoBindingImpl extends ActivityMovieInfoBinding implements www.beloiptv.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 24 hold views that have an id but no binding expression. Slots 0 to 8 hold
        // the root and the eight bound views.
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline6, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_plot_title, 14);
        sViewsWithIds.put(R.id.tv_genre_title, 15);
        sViewsWithIds.put(R.id.tv_cast_title, 16);
        sViewsWithIds.put(R.id.tv_duration_title, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.relativeLayout3, 21);
        sViewsWithIds.put(R.id.m_subscript, 22);
        sViewsWithIds.put(R.id.tv_next, 23);
        sViewsWithIds.put(R.id.tv_select, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click listener for btnFav, built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for btnPlay, built with source id 2. _internalCallbackOnClick tells the two
     * apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener tvCastWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies the cast field's text into the model. With no model set, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of model.cast
            java.lang.String modelCast = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCast);
            // localize variables for thread safety
            // model
            www.beloiptv.com.user_flow.movies.models.MovieInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCast(((java.lang.String) (modelCast)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvDurationWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies the duration field's text into the model through setDuration. It is ignored while
        // no model is set.
        @Override
        public void onChange() {
            // Inverse of model.duration
            java.lang.String modelDuration = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDuration);
            // localize variables for thread safety
            // model
            www.beloiptv.com.user_flow.movies.models.MovieInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDuration(((java.lang.String) (modelDuration)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvGenreWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies the genre field's text back through setGenre, again only when a model is present.
        @Override
        public void onChange() {
            // Inverse of model.genre
            java.lang.String modelGenre = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGenre);
            // localize variables for thread safety
            // model
            www.beloiptv.com.user_flow.movies.models.MovieInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setGenre(((java.lang.String) (modelGenre)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvPlotWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies the plot field's text back through setPlot, or does nothing without a model.
        @Override
        public void onChange() {
            // Inverse of model.plot
            java.lang.String modelPlot = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPlot);
            // localize variables for thread safety
            // model
            www.beloiptv.com.user_flow.movies.models.MovieInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPlot(((java.lang.String) (modelPlot)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvTitleWatcher = new androidx.databinding.InverseBindingListener() {
        // The title view is tied to the model's displayName. Its edits go back through
        // setDisplayName.
        @Override
        public void onChange() {
            // Inverse of model.displayName
            java.lang.String modelDisplayName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // model
            www.beloiptv.com.user_flow.movies.models.MovieInfoModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDisplayName(((java.lang.String) (modelDisplayName)));
            }
        }
    };
    /**
     * Bits: 0x1 means the model was replaced, 0x2 means the view model was replaced and 0x4 means
     * a full refresh. The starting value of -1 only lasts until the constructor's invalidateAll
     * sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMovieInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the indexes 0 to 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMovieInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed. A change made inside the model does not reach
        // the views until setModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.btnFav.setTag(null);
        this.btnPlay.setTag(null);
        this.ivMovieImage.setTag(null);
        // The root is kept in a private field because the base class constructor takes no
        // parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCast.setTag(null);
        this.tvDuration.setTag(null);
        this.tvGenre.setTag(null);
        this.tvPlot.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new www.beloiptv.com.generated.callback.OnClickListener(this, 1);
        mCallback2 = new www.beloiptv.com.generated.callback.OnClickListener(this, 2);
        // On the first pass the listeners are attached. With no model yet, the texts and the image
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them, but 0x4 alone falls inside both
                // masks checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model and id 2 is the view model. Any other id returns false.
        if (1 == variableId) {
            setModel((www.beloiptv.com.user_flow.movies.models.MovieInfoModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((www.beloiptv.com.user_flow.movies.MovieInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable www.beloiptv.com.user_flow.movies.models.MovieInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 lies within the mask 0x5, so the next pass re-reads every model field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable www.beloiptv.com.user_flow.movies.MovieInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in neither mask that executeBindings checks, so setting only the view model
            // changes no view. The new value is picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map. This always returns false, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a setter call made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPlot = null;
        java.lang.String modelDuration = null;
        java.lang.String modelDisplayName = null;
        java.lang.String modelMovieImage = null;
        java.lang.String modelGenre = null;
        java.lang.String modelCast = null;
        www.beloiptv.com.user_flow.movies.models.MovieInfoModel model = mModel;
        www.beloiptv.com.user_flow.movies.MovieInfoViewModel viewModel = mViewModel;

        // 0x5 is 0x1|0x4. Example: setModel sets 0x1, and 0x1 & 0x5 = 1, so the six fields are
        // read. After setViewModel alone the value is 0x2, 0x2 & 0x5 = 0, and nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {




                // A null model leaves all six values null, which clears the texts and passes null
                // to setImage.
                if (model != null) {
                    // read model.plot
                    modelPlot = model.getPlot();
                    // read model.duration
                    modelDuration = model.getDuration();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.movieImage
                    modelMovieImage = model.getMovieImage();
                    // read model.genre
                    modelGenre = model.getGenre();
                    // read model.cast
                    modelCast = model.getCast();
                }
        }
        // Listeners and watchers are attached only on a full refresh. They read mModel and
        // mViewModel when they fire, so later setter calls do not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFav.setOnClickListener(mCallback1);
            this.btnPlay.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCast, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCastWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDuration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDurationWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGenre, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGenreWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPlot, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPlotWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleWatcher);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The texts are set after the watchers exist. Setting them may therefore run the
            // watchers, which write the same values back through the model setters.
            www.beloiptv.com.utils.BindingAdapters.setImage(this.ivMovieImage, modelMovieImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCast, modelCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, modelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenre, modelGenre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlot, modelPlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 comes from btnFav and 2 from
        // btnPlay. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                www.beloiptv.com.user_flow.movies.MovieInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, a favourite click is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddToFavoriteClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                www.beloiptv.com.user_flow.movies.MovieInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A play click likewise does nothing unless a view model is set.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayMovieClicked();
                }
                break;
            }
        }
    }
}
