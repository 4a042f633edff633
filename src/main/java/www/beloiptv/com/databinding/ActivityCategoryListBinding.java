/*
 * Typed access to the views of the activity_category_list layout and to its LiveTvViewModel
 * variable. Every inflate and bind overload ends in the ViewDataBinding base class, which inflates
 * or walks the layout and returns the concrete subclass with each public view field already
 * filled. The non-deprecated overloads differ only in adding DataBindingUtil's default binding
 * component. setViewModel is left abstract, so the subclass decides which views react when a model
 * is set.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.live.LiveTvViewModel;

public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivLogo;

  /**
   * mExpired is the one view whose text the implementation writes from the view model; the rest
   * are plain view references.
   */
  @NonNull
  public final TextView mExpired;

  @NonNull
  public final TextView mSubscript;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Backing field for getViewModel; written by the subclass's setViewModel and null until a model
   * is set.
   */
  @Bindable
  protected LiveTvViewModel mViewModel;

  /**
   * Parameters are positional: the subclass must pass views in exactly this order, since two
   * swapped ImageViews would compile yet point fields at the wrong views; the implementation
   * passes 0 as the local field count.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, Guideline guideline5, ImageView imageView, ImageView imageView2,
      ImageView ivLogo, TextView mExpired, TextView mSubscript, RecyclerView recyclerCategory,
      TextView textView, TextView tvNext, TextView tvSelect, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivLogo = ivLogo;
    this.mExpired = mExpired;
    this.mSubscript = mSubscript;
    this.recyclerCategory = recyclerCategory;
    this.textView = textView;
    this.tvNext = tvNext;
    this.tvSelect = tvSelect;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable LiveTvViewModel viewModel);

  @Nullable
  public LiveTvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_category_list and returns its binding cast to
    // this type; component may be null.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Please use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  /**
   * For a view inflated elsewhere, such as through setContentView; it must be the root of
   * activity_category_list.
   */
  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Please use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really is the root of an activity_category_list layout.
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
