/*
 * Gives typed, final access to the four views of the camera list screen and to the view model it
 * is bound to. The protected constructor stores the views that a subclass hands in.
 * ActCameraListBindingImpl supplies those views and implements setVm.
 */
package com.rentalix.oaerror.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalix.oa.ui.act.CameraListActViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the act_camera_list layout; each view field is filled once in the constructor.
 */
public abstract class ActCameraListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CameraListActViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes no
   * fields.
   */
  protected ActCameraListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CameraListActViewModel vm);

  @Nullable
  public CameraListActViewModel getVm() {
    return mVm;
  }
}
