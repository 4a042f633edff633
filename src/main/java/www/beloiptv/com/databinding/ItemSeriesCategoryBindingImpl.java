/*
 * Binds a SeriesCategoryItem's category name to a TextView in both directions. executeBindings
 * pushes the model's name into the view, and a text-change listener writes edited text back
 * through setCategoryName. setModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object's lock and redoes
 * just the work they ask for. The text watcher is attached only after a full invalidation, which
 * the constructor triggers.
 */
package www.beloiptv.com.databinding;

import android.view.View;

public  class ItemSeriesCategoryBindingImpl extends ItemSeriesCategoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener categoryNameTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getCategoryName()
            //         is model.setCategoryName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryNameTextView);
            // localize variables for thread safety
            // model
            www.beloiptv.com.user_flow.series.models.SeriesCategoryItem model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setCategoryName((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull_1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelJavaLangObjectNull_1 = true;
            }

            if (modelJavaLangObjectNull_1) {

                model.setCategoryName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: 0x1L model, 0x2L text watcher setup (set by invalidateAll)
    private long mDirtyFlags = -1; 

    public ItemSeriesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 makes mapBindings return two slots: slot 0 is the root RelativeLayout and
        // slot 1 the TextView, which the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private  ItemSeriesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (android.widget.TextView) bindings[1]
            );
        this.categoryNameTextView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first pass both sets the text and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, because executeBindings tests the
                // mask 0x3 for the text, so 0x2 also forces the model's name to be re-read.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setModel((www.beloiptv.com.user_flow.series.models.SeriesCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(www.beloiptv.com.user_flow.series.models.SeriesCategoryItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the name without reinstalling the text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model reach the view only
        // through setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while this pass runs are left
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.beloiptv.com.user_flow.series.models.SeriesCategoryItem model = mModel;
        java.lang.String modelCategoryName = null;

        // Example: after setModel alone, dirtyFlags is 0x1, so the text is set and the watcher
        // step is skipped; after invalidateAll it is 0x2, so both branches run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, modelCategoryName stays null and setText receives null.
                if (model != null) {
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameTextView, modelCategoryName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse-binding listener is supplied; the before, on and after text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryNameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameTextViewandroidTextAttrChanged);
        }
    }
}
