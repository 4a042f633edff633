/*
 * Typed access to the views of the activity_home layout and to its HomeViewModel variable, built
 * the same way as ActivityCategoryListBinding. Every public field is set once in the constructor
 * from views the subclass has already found, so callers read them straight after inflate or bind
 * instead of looking views up by id. The inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_home. The non-deprecated overloads only add
 * DataBindingUtil's default component. Which of these views the model drives is decided by the
 * subclass that implements setViewModel.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivSeries;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Field names follow the view ids in activity_home; renaming an id in that layout renames the
   * field here, so code using it must change as well.
   */
  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMovies;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mExpired;

  @NonNull
  public final TextView mSubscript;

  /**
   * A TextClock updates its displayed time by itself, so unlike the plain TextView mDate it needs
   * no value pushed from code to stay current.
   */
  @NonNull
  public final TextClock mTime;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRadio;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Parameters are positional: the subclass must pass each view in exactly this order, since two
   * swapped ImageViews such as ivLive and ivMovie would compile yet point fields at the wrong
   * views.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivExit, ImageView ivLive, ImageView ivLogo, ImageView ivMovie,
      ImageView ivMusic, ImageView ivRadio, ImageView ivSeries, ImageView ivSettings,
      LinearLayout llLive, LinearLayout llMovies, LinearLayout llMusic, LinearLayout llOptions,
      LinearLayout llRadio, LinearLayout llSeries, TextView mDate, TextView mExpired,
      TextView mSubscript, TextClock mTime, RelativeLayout relativeLayout, TextView tvLive,
      TextView tvMovie, TextView tvMusic, TextView tvNext, TextView tvRadio, TextView tvSelect,
      TextView tvSeries, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivExit = ivExit;
    this.ivLive = ivLive;
    this.ivLogo = ivLogo;
    this.ivMovie = ivMovie;
    this.ivMusic = ivMusic;
    this.ivRadio = ivRadio;
    this.ivSeries = ivSeries;
    this.ivSettings = ivSettings;
    this.llLive = llLive;
    this.llMovies = llMovies;
    this.llMusic = llMusic;
    this.llOptions = llOptions;
    this.llRadio = llRadio;
    this.llSeries = llSeries;
    this.mDate = mDate;
    this.mExpired = mExpired;
    this.mSubscript = mSubscript;
    this.mTime = mTime;
    this.relativeLayout = relativeLayout;
    this.tvLive = tvLive;
    this.tvMovie = tvMovie;
    this.tvMusic = tvMusic;
    this.tvNext = tvNext;
    this.tvRadio = tvRadio;
    this.tvSelect = tvSelect;
    this.tvSeries = tvSeries;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Abstract here; the subclass decides which views react when the model is set.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload below; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home and returns its binding cast to this type;
    // component may be null.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Please use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as through setContentView; it must be the root of
    // activity_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Please use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really is the root of an activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
