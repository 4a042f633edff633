/*
 * Binds the home screen layout to a HomeViewModel. The constructor looks up the layout's views,
 * creates seven click callbacks and schedules a first bind. A 64-bit dirty mask, guarded by
 * synchronized(this), records what changed: bit 0x1 is set when the observed expiryDate LiveData
 * fires, 0x2 when setViewModel runs, and 0x4 on invalidateAll. executeBindings takes and clears
 * that mask, then sets the expiry text; only on a full invalidation does it also wire the click
 * listeners and write the current date. Clicks come back through _internalCallbackOnClick, which
 * maps each callback's source id to one HomeViewModel action.
 */
package www.beloiptv.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.beloiptv.com.R;
import www.beloiptv.com.utils.BindingAdapters;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements www.beloiptv.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.ll_options, 12);
        sViewsWithIds.put(R.id.iv_live, 13);
        sViewsWithIds.put(R.id.tv_live, 14);
        sViewsWithIds.put(R.id.iv_movie, 15);
        sViewsWithIds.put(R.id.tv_movie, 16);
        sViewsWithIds.put(R.id.iv_series, 17);
        sViewsWithIds.put(R.id.tv_series, 18);
        sViewsWithIds.put(R.id.iv_music, 19);
        sViewsWithIds.put(R.id.tv_music, 20);
        sViewsWithIds.put(R.id.iv_radio, 21);
        sViewsWithIds.put(R.id.tv_radio, 22);
        sViewsWithIds.put(R.id.relativeLayout, 23);
        sViewsWithIds.put(R.id.m_time, 24);
        sViewsWithIds.put(R.id.view, 25);
        sViewsWithIds.put(R.id.view2, 26);
        sViewsWithIds.put(R.id.m_subscript, 27);
        sViewsWithIds.put(R.id.tv_next, 28);
        sViewsWithIds.put(R.id.tv_select, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback field holds a listener whose source id is its number minus 4, so mCallback5 is
     * id 1 and mCallback11 is id 7. That id, not the field name, selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Asks mapBindings for a 30-slot array of the views under root, then hands the array to the
     * private constructor, which casts each slot.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the expiryDate LiveData, which
        // executeBindings registers and onFieldChange case 0 reports.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextClock) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Each located view has its tag reset to null, and setRootTag then attaches this binding
        // to root.
        this.ivExit.setTag(null);
        this.ivSettings.setTag(null);
        this.llLive.setTag(null);
        this.llMovies.setTag(null);
        this.llMusic.setTag(null);
        this.llRadio.setTag(null);
        this.llSeries.setTag(null);
        this.mDate.setTag(null);
        this.mExpired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new www.beloiptv.com.generated.callback.OnClickListener(this, 7);
        mCallback8 = new www.beloiptv.com.generated.callback.OnClickListener(this, 4);
        mCallback6 = new www.beloiptv.com.generated.callback.OnClickListener(this, 2);
        mCallback10 = new www.beloiptv.com.generated.callback.OnClickListener(this, 6);
        mCallback9 = new www.beloiptv.com.generated.callback.OnClickListener(this, 5);
        mCallback7 = new www.beloiptv.com.generated.callback.OnClickListener(this, 3);
        mCallback5 = new www.beloiptv.com.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass finds every listener already created. mDirtyFlags becomes
        // 0x4, which makes executeBindings both wire the listeners and read expiryDate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests 0x7
                // for the expiry text and 0x4 for the listeners and the date.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings, which clears the whole mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false, so the caller can
        // tell the variable was not applied.
        if (2 == variableId) {
            setViewModel((www.beloiptv.com.user_flow.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2 and requests a rebind. Listeners are not re-attached because
     * 0x4 stays clear, but they read mViewModel at click time and so reach the new model anyway. A
     * null model leads executeBindings to pass null as the expiry text and to register no
     * LiveData.
     */
    public void setViewModel(@Nullable www.beloiptv.com.user_flow.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the expiryDate LiveData, is observed. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpiryDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiryDate, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting 0x1 and returning true lets the
        // caller schedule a rebind that re-reads getValue().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. Bits set by another thread during this pass
        // land in mDirtyFlags again and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.beloiptv.com.user_flow.home.HomeViewModel ViewModel = mViewModel;
        java.lang.String viewModelExpiryDateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryDate = null;

        // 0x7 covers every bit, so any change re-reads the expiry date. For example, after
        // setViewModel the mask is 0x2, and 0x2 & 0x7 = 0x2, so the text updates while the 0x4
        // block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.expiryDate
                    viewModelExpiryDate = ViewModel.getExpiryDate();
                }
                // Moves the observer in slot 0 to the current LiveData, or to none when the model
                // or its LiveData is null, so that later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelExpiryDate);


                if (viewModelExpiryDate != null) {
                    // read ViewModel.expiryDate.getValue()
                    viewModelExpiryDateValue = viewModelExpiryDate.getValue();
                }
        }
        // Runs only after invalidateAll (bit 0x4), so the listeners are attached and mDate is
        // written once per full invalidation. Model or expiry changes do neither, and the date is
        // whatever Calendar.getInstance() returns at that moment.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids by view: ivExit 1, ivSettings 2, llLive 3, llMovies 4, llSeries 5,
            // llMusic 6, llRadio 7. The callback field numbers do not follow the order of the
            // views.
            this.ivExit.setOnClickListener(mCallback5);
            this.ivSettings.setOnClickListener(mCallback6);
            this.llLive.setOnClickListener(mCallback7);
            this.llMovies.setOnClickListener(mCallback8);
            this.llMusic.setOnClickListener(mCallback10);
            this.llRadio.setOnClickListener(mCallback11);
            this.llSeries.setOnClickListener(mCallback9);
            BindingAdapters.setDate(this.mDate, java.util.Calendar.getInstance());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, from a missing model, a missing LiveData or a LiveData with no value,
            // is passed on to the text adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mExpired, viewModelExpiryDateValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so a concurrent setViewModel cannot swap
        // the model between the null check and the call. With no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                www.beloiptv.com.user_flow.home.HomeViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onLogoutClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                www.beloiptv.com.user_flow.home.HomeViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onShowKeyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                www.beloiptv.com.user_flow.home.HomeViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onLiveClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                www.beloiptv.com.user_flow.home.HomeViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onMoviesClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel
                www.beloiptv.com.user_flow.home.HomeViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Case 5 is reached from llSeries through mCallback9.
                    ViewModel.onSiresClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ViewModel
                www.beloiptv.com.user_flow.home.HomeViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onMusicClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // ViewModel
                www.beloiptv.com.user_flow.home.HomeViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onRadioClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.expiryDate
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
