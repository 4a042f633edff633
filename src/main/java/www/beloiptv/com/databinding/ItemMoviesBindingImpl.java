/*
 * Keeps a movie grid cell in step with its MovieItem through a dirty-flag mask. setModel sets bit
 * 0x1 and invalidateAll sets 0x2, and each one asks for a rebind. executeBindings then reads and
 * clears the mask under the lock and pushes the model's values into the views. The text watcher
 * that carries edits back to the model is attached only on a 0x2 pass, not on every model swap.
 */
package www.beloiptv.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import www.beloiptv.com.user_flow.movies.models.MovieItem;
import www.beloiptv.com.utils.BindingAdapters;

/**
 * Binds a MovieItem's title to the name text view both ways. Its icon goes one way into the image
 * view through BindingAdapters.setImage.
 */
public class ItemMoviesBindingImpl extends ItemMoviesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener gridMovieNameTextViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.getTitle()
      //         is model.setTitle((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(gridMovieNameTextView);
      // localize variables for thread safety
      // model != null
      boolean modelJavaLangObjectNull = false;
      // model
      MovieItem model = mModel;



      // The model is read once into a local, and text typed while no model is bound is dropped.
      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {
        model.setTitle(((String) (callbackArg_0)));
      }
    }
  };
  // End Inverse Binding Event Handlers


  public ItemMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array from the inflated layout: slot 0 is the root
    // ConstraintLayout, slot 1 the image view and slot 2 the text view, as the private
    // constructor's casts expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMoviesBindingImpl(DataBindingComponent bindingComponent, View
      root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
    );
    this.gridMovieNameTextView.setTag(null);
    this.gridMoviePictureImageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the queued rebind finds them set; it also
    // replaces the all-ones starting mask with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, so a pending 0x1 is absorbed; that costs nothing because 0x2 alone
      // passes the 0x3 test and also reaches the watcher step.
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
      // Only variable id 1 is handled. A non-MovieItem value throws ClassCastException, and other
      // ids return false.
      setModel((MovieItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MovieItem Model) {
    // Only the flag update is synchronized; executeBindings reads mModel after it has taken the
    // flags.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with id 1, the same id setVariable accepts.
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
    MovieItem model = mModel;
    // model.title
    String modelTitle = null;
    // model.icon
    String modelIcon = null;
    // model != null
    boolean modelJavaLangObjectNull = false;

    // 0x3 covers both bits. After setModel alone the mask is 0x1, and 0x1 & 0x3 = 1, so the values
    // are read; after invalidateAll, 0x2 & 0x3 = 2, so they are read too.
    if ((dirtyFlags & 0x3L) != 0) {



      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        modelTitle = model.getTitle();
        modelIcon = model.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.gridMovieNameTextView, modelTitle);
      BindingAdapters.setImage(this.gridMoviePictureImageView, modelIcon);
    }
    // With mask 0x1, 0x1 & 0x2 = 0, so a model swap keeps the watcher already installed; that
    // watcher reads mModel when it fires and so follows the new model anyway.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.gridMovieNameTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, gridMovieNameTextViewandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
