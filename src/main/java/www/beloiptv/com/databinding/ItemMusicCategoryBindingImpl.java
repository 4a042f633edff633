/*
 * Mirrors one category row's name between a MusicCategory and a single text view. setModel and
 * invalidateAll only mark bits and request a rebind. The view writes happen later in
 * executeBindings, which snapshots and zeroes the mask under the lock before reading mModel. Edits
 * in the text view flow back through an inverse listener that writes into whatever model is bound
 * when it fires.
 */
package www.beloiptv.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.user_flow.music.models.MusicCategory;

/**
 * Two-way binding of MusicCategory.categoryName to categoryNameTextView. Dirty bit 0x1 means
 * the model was replaced; 0x2 means a full rebind, which also attaches the text watcher.
 */
public class ItemMusicCategoryBindingImpl extends ItemMusicCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMusicCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 the name text view, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMusicCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.categoryNameTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last constructor step, after every view field is set, so the queued rebind can use them.
        invalidateAll();
    }
    private InverseBindingListener categoryNameTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.CategoryName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryNameTextView);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            MusicCategory model = mModel;



            // With no model bound the edit is discarded; otherwise the text view's current string
            // replaces the category name.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCategoryName(((java.lang.String) callbackArg_0));
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask; 0x2 on its own drives both the text write
                // and the watcher step.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a MusicCategory throws ClassCastException from this cast; ids
            // other than 1 return false and leave the model unchanged.
            setModel((MusicCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MusicCategory Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a model set right after construction
            // still gets its watcher attached on the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setModel that runs during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCategoryName = null;
        MusicCategory model = mModel;
        // With a null model the name stays null and is still passed to setText. For example,
        // setModel(null) gives mask 0x1, 0x1 & 0x3 is nonzero, and the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelCategoryName = model.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameTextView, modelCategoryName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind attaches it: with mask 0x1, 0x1 & 0x2 = 0, so replacing the model
            // skips this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryNameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameTextViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
