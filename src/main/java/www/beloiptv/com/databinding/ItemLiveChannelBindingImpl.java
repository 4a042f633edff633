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

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.live.models.ChannelsItem;

/**
 * Shows a ChannelsItem's stream name in categoryNameTextView, reusing the category view name.
 * User edits are written back through setStreamName. The channel number is set by the adapter.
 */
public class ItemLiveChannelBindingImpl extends ItemLiveChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_number and v_vertical are found by id, into slots 2 and 3. The root and the name text
    // view are found by their binding tags.
    sViewsWithIds.put(R.id.tv_number, 2);
    sViewsWithIds.put(R.id.v_vertical, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener categoryNameTextViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.getStreamName()
      //         is model.setStreamName((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(categoryNameTextView);
      // localize variables for thread safety
      // model != null
      boolean modelJavaLangObjectNull = false;
      // model
      ChannelsItem model = mModel;



      // User edits are discarded while no model is bound.
      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {
        model.setStreamName(((String) (callbackArg_0)));
      }
    }
  };
  // End Inverse Binding Event Handlers


  public ItemLiveChannelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot order: 0 root LinearLayout, 1 name text view, 2 tv_number, 3 v_vertical.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLiveChannelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
    );
    this.categoryNameTextView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones flags with 0x2, the full-refresh bit that also attaches the
      // watcher.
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
      // Only variable id 1 is accepted. A non-ChannelsItem value throws ClassCastException.
      setModel((ChannelsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ChannelsItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x1 marks a model swap. The watcher already attached is kept.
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
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // model
    ChannelsItem model = mModel;
    // model.streamName
    String modelStreamName = null;
    // model != null
    boolean modelJavaLangObjectNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the stream name stays null, and the text view is given null text.
      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        modelStreamName = model.getStreamName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.categoryNameTextView, modelStreamName);
    }
    // Runs only on a full refresh, so one watcher is attached per invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.categoryNameTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, categoryNameTextViewandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
