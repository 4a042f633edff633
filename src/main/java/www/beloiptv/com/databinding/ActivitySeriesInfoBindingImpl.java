/*
 * Concrete binding for the series info screen. It maps the inflated layout into the base class
 * fields and keeps a bit set of pending work in mDirtyFlags. In executeBindings it copies the
 * SerieItem's icon and text values into the image and text views. The text bindings are two-way:
 * each bound TextView gets a watcher whose InverseBindingListener writes the edited text back into
 * the current model. The favourite button goes through a shared click callback to
 * SeriesInfoViewModel.onAddToFavoriteClicked. Setters and invalidateAll only set bits and call
 * requestRebind; executeBindings later clears the bits under the same lock and applies only the
 * parts they mark.
 */
package www.beloiptv.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.user_flow.series.SeriesInfoViewModel;
import www.beloiptv.com.user_flow.series.models.SerieItem;
import www.beloiptv.com.utils.BindingAdapters;

/**
 * Implements the callback Listener so that mCallback4 can forward clicks to
 * _internalCallbackOnClick on this instance.
 */
public class ActivitySeriesInfoBindingImpl extends ActivitySeriesInfoBinding implements www.beloiptv.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached only by id, each with its slot in the bindings array, slots 8 to
        // 24. Slots 0 to 7 hold the root and the views the bindings write to, and the constructor
        // reads those directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(www.beloiptv.com.R.id.imageView, 8);
        sViewsWithIds.put(www.beloiptv.com.R.id.iv_logo, 9);
        sViewsWithIds.put(www.beloiptv.com.R.id.guideline3, 10);
        sViewsWithIds.put(www.beloiptv.com.R.id.guideline6, 11);
        sViewsWithIds.put(www.beloiptv.com.R.id.toolbar, 12);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_plot_title, 13);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_genre_title, 14);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_cast_title, 15);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_duration_title, 16);
        sViewsWithIds.put(www.beloiptv.com.R.id.guideline4, 17);
        sViewsWithIds.put(www.beloiptv.com.R.id.btn_play, 18);
        sViewsWithIds.put(www.beloiptv.com.R.id.view, 19);
        sViewsWithIds.put(www.beloiptv.com.R.id.view2, 20);
        sViewsWithIds.put(www.beloiptv.com.R.id.relativeLayout3, 21);
        sViewsWithIds.put(www.beloiptv.com.R.id.m_subscript, 22);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_next, 23);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_select, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners

    private InverseBindingListener tvCastandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of tvCast through the watcher installed in executeBindings and
        // copies the current text into the model's cast; with no model set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.getCast()
            String modelCast = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCast);
            // Set
            SerieItem model = mModel;
            // mModel is read once into a local, so the null check and the setter see the same
            // object even if setModel replaces it meanwhile.
            if (model != null) {
                model.setCast(modelCast);
            }
        }
    };
    /**
     * Same pattern for tvDuration, whose text is bound to the model's release date in both
     * directions.
     */
    private InverseBindingListener tvDurationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getReleaseDate()
            String modelReleaseDate = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDuration);
            // Set
            SerieItem model = mModel;
            if (model != null) {
                model.setReleaseDate(modelReleaseDate);
            }
        }
    };
    /**
     * Same pattern for tvGenre, whose text is bound to the model's director in both directions.
     */
    private InverseBindingListener tvGenreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getDirector()
            String modelDirector = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGenre);
            // Set
            SerieItem model = mModel;
            if (model != null) {
                model.setDirector(modelDirector);
            }
        }
    };
    /**
     * Same pattern for tvPlot, whose text is bound to the model's genre in both directions.
     */
    private InverseBindingListener tvPlotandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getGenre()
            String modelGenre = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPlot);
            // Set
            SerieItem model = mModel;
            if (model != null) {
                model.setGenre(modelGenre);
            }
        }
    };
    /**
     * Same pattern for tvTitle, whose text is bound to the model's title in both directions.
     */
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getTitle()
            String modelTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // Set
            SerieItem model = mModel;
            if (model != null) {
                model.setTitle(modelTitle);
            }
        }
    };

    /**
     * Hands the views found by mapBindings to the base constructor by slot; for example, btnFav is
     * slot 7, tvTitle slot 1, ivMovieImage slot 2 and the root ConstraintLayout slot 0.
     */
    private ActivitySeriesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.Button) bindings[7]
              , (android.widget.Button) bindings[18]
              , (androidx.constraintlayout.widget.Guideline) bindings[10]
              , (androidx.constraintlayout.widget.Guideline) bindings[17]
              , (androidx.constraintlayout.widget.Guideline) bindings[11]
              , (android.widget.ImageView) bindings[8]
              , (android.widget.ImageView) bindings[9]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.TextView) bindings[22]
              , (android.widget.RelativeLayout) bindings[21]
              , (androidx.appcompat.widget.Toolbar) bindings[12]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[15]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[16]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[14]
              , (android.widget.TextView) bindings[23]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[24]
              , (android.widget.TextView) bindings[1]
              , (android.view.View) bindings[19]
              , (android.view.View) bindings[20]
        );
        // Clears the tags on the root and on the expression-bound views once mapping has found
        // them.
        this.btnFav.setTag(null);
        this.ivMovieImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCast.setTag(null);
        this.tvDuration.setTag(null);
        this.tvGenre.setTag(null);
        this.tvPlot.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new www.beloiptv.com.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag, so the first executeBindings installs the click listener and
        // the text watchers and fills every view.
        invalidateAll();
    }

    /**
     * mapBindings walks the layout into an array of 25 slots, indices 0 to 24, which covers the
     * highest slot used in sViewsWithIds.
     */
    public ActivitySeriesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them: 0x4 alone already selects every branch of
        // executeBindings, because both masks used there, 0x4 and 0x5, contain it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is still set, that is, between a setter or invalidateAll and the
        // next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the model and 2 is the viewModel; any other id returns false so the caller
     * knows it was not used, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((SerieItem) variable);
        } else if (2 == variableId) {
            setViewModel((SeriesInfoViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings matches with mask 0x5 to refresh the texts and the icon;
     * it then notifies observers of property 1 and schedules a rebind.
     */
    public void setModel(@Nullable SerieItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which neither mask in executeBindings tests, so a new view model alone changes
     * no view; it is read only when the favourite button is clicked.
     */
    public void setViewModel(@Nullable SeriesInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, since the constructor passes a count of 0, so no field
     * change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags under the lock means a setter that runs during binding
        // marks new work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIcon = null;
        java.lang.String modelReleaseDate = null;
        java.lang.String modelTitle = null;
        java.lang.String stringValueOfModelGenre = null;
        java.lang.String modelCast = null;
        www.beloiptv.com.user_flow.series.models.SerieItem model = mModel;
        java.lang.String modelDirector = null;
        www.beloiptv.com.user_flow.series.SeriesInfoViewModel viewModel = mViewModel;

        // Reads the model's values only when the model or full-rebind bit is set; with a null
        // model, every value stays null and the views get null. For example, after setModel alone
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so the values are read, while 0x1 & 0x4 is
        // zero, so the listeners below are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.releaseDate
                    modelReleaseDate = model.getReleaseDate();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.genre
                    stringValueOfModelGenre = model.getGenre();
                    // read model.cast
                    modelCast = model.getCast();
                    // read model.director
                    modelDirector = model.getDirector();
                }
        }

        // Runs only on a full rebind, so the click listener and the five text watchers are
        // installed once rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFav.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCast, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCastandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDuration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDurationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGenre, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGenreandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPlot, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPlotandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        // Pushes the values read above into the views; BindingAdapters.setImage gets the model's
        // icon string for ivMovieImage.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImage(this.ivMovieImage, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCast, modelCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, modelReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenre, modelDirector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlot, stringValueOfModelGenre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        www.beloiptv.com.user_flow.series.SeriesInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so the one set most recently handles the click,
        // and with none set the click does nothing; sourceId is not checked because mCallback4 is
        // the only callback source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAddToFavoriteClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
