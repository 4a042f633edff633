/*
 * Declares the live TV screen binding. It holds public final references to the layout's views,
 * among them a SurfaceView player, a channel RecyclerView, a ProgressBar and the channel logo,
 * name and number views, plus a @Bindable LiveTvViewModel slot. A concrete subclass supplies
 * setViewModel and the view lookup. The static inflate and bind methods create or attach a binding
 * for R.layout.activity_live_tv, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.live.LiveTvViewModel;

public abstract class ActivityLiveTvBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout channelInfo;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelNumber;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final SurfaceView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vVertical;

  @NonNull
  public final View view;

  /**
   * Only declared here and read back by getViewModel; any assignment is left to the subclass's
   * setViewModel.
   */
  @Bindable
  protected LiveTvViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass uses. The views arrive already resolved and are only stored.
   */
  protected ActivityLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout channelInfo, ImageView channelLogo, TextView channelName,
      TextView channelNumber, Guideline guideline10, ImageView ivLeft, ImageView ivRight,
      LinearLayout llCategory, SurfaceView playerView, ProgressBar progressBar,
      RecyclerView rvChannels, TextView tvCategory, TextView tvTitle, View vVertical, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelInfo = channelInfo;
    this.channelLogo = channelLogo;
    this.channelName = channelName;
    this.channelNumber = channelNumber;
    this.guideline10 = guideline10;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCategory = llCategory;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rvChannels = rvChannels;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.vVertical = vVertical;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable LiveTvViewModel viewModel);

  @Nullable
  public LiveTvViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root is not made the parent of the inflated layout; the call
   * delegates with the default component.
   */
  @NonNull
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, R.layout.activity_live_tv, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing a null root and attachToRoot false, so the caller has to
   * add the binding's root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, R.layout.activity_live_tv, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_live_tv, using the default
   * component.
   */
  @NonNull
  public static ActivityLiveTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLiveTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type for the activity_live_tv layout id.
    return (ActivityLiveTvBinding)bind(component, view, R.layout.activity_live_tv);
  }
}
