/*
 * Shows a SeriesSeasonItem's season name in one TextView and, through a text watcher, writes edits
 * back with setSeasonName. All pending work lives in mDirtyFlags: setModel ORs in 0x1 and
 * invalidateAll assigns 0x2. executeBindings copies and clears the flags under the object lock,
 * then updates the text when either bit is set and installs the watcher only for 0x2. The
 * constructor calls invalidateAll, so the first pass does both.
 */
package www.beloiptv.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import www.beloiptv.com.user_flow.series.models.SeriesSeasonItem;

public class ItemSeasonBindingImpl extends ItemSeasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are looked up by id here; only the tagged root and the TextView are mapped, which
    // is why mapBindings is asked for two slots.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener categoryNameTextViewandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the TextView's text into the season name when a model is bound; with no model the
    // edit goes nowhere.
    @Override
    public void onChange() {
      // Inverse of model.getSeasonName()
      //         is model.setSeasonName((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(categoryNameTextView);
      // localize variables for thread safety
      // model != null
      boolean modelJavaLangObjectNull = false;
      // model
      SeriesSeasonItem model = mModel;



      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {
        model.setSeasonName(((String) (callbackArg_0)));
      }
    }
  };
  // End Inverse Binding Event Handlers


  public ItemSeasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root LinearLayout and slot 1 the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSeasonBindingImpl(DataBindingComponent bindingComponent, View
      root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
    );
    // Clears the binding tags so the views' tags are free after mapping.
    this.categoryNameTextView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment wipes a pending 0x1 bit, but the 0x2 pass still rereads the model, so no update
      // is lost.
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
    // Only id 1 maps to the model; other ids return false.
    if (1 == variableId) {
      setModel((SeriesSeasonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SeriesSeasonItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to snapshot the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing here makes hasPendingBindings report false until the next setModel or
      // invalidateAll.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // model
    SeriesSeasonItem model = mModel;
    // model.seasonName
    String modelSeasonName = null;
    // model != null
    boolean modelJavaLangObjectNull = false;

    // Example: a setModel after the first pass leaves 0x1; 0x1 & 0x3 is 1, so the name is reread
    // and set, while 0x1 & 0x2 is 0, so the watcher is not added again.
    if ((dirtyFlags & 0x3L) != 0) {



      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        modelSeasonName = model.getSeasonName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null model passes null and clears the shown season name.
      TextViewBindingAdapter.setText(this.categoryNameTextView, modelSeasonName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.categoryNameTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, categoryNameTextViewandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
