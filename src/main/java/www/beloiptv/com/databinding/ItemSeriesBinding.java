/*
 * Base binding for a series grid cell from R.layout.item_series, holding a title TextView, a
 * picture ImageView and the bound SerieItem. Static inflate and bind helpers create the concrete
 * binding, and those without a component argument use DataBindingUtil.getDefaultComponent(). A
 * subclass assigns both view fields through the protected constructor and implements setModel.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.series.models.SerieItem;

public abstract class ItemSeriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView gridMovieNameTextView;

  @NonNull
  public final ImageView gridMoviePictureImageView;

  /**
   * Holds the bound series item; getModel returns it unchanged, and it is null until set.
   */
  @Bindable
  protected SerieItem mModel;

  protected ItemSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gridMovieNameTextView, ImageView gridMoviePictureImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridMovieNameTextView = gridMovieNameTextView;
    this.gridMoviePictureImageView = gridMoviePictureImageView;
  }

  public abstract void setModel(@Nullable SerieItem model);

  @Nullable
  public SerieItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the cell is added to root; if false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesBinding>inflateInternal(inflater, R.layout.item_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemSeriesBinding>inflateInternal(inflater, R.layout.item_series, null, false, component);
  }

  public static ItemSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_series.
    return (ItemSeriesBinding)bind(component, view, R.layout.item_series);
  }
}
