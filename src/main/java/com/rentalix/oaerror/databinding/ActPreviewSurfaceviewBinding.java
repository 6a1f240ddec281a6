/*
 * Holds the act_preview_surfaceview layout's views, a SurfaceView, its LinearLayout container and
 * three controls, as public fields. It offers static inflate and bind entry points for that
 * layout. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which alone call ViewDataBinding. A subclass passes in the
 * located views and implements setVm, which writes the mVm field that getVm returns.
 */
package com.rentalix.oaerror.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oa.ui.act.CameraSufaceActViewModel;
import com.rentalix.oaerror.R;

public abstract class ActPreviewSurfaceviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonPreviewStart;

  @NonNull
  public final Button buttonPreviewStop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout previewPlay;

  @NonNull
  public final SurfaceView surfacePreviewPlay;

  /**
   * Set only through the subclass's setVm; null until the first call.
   */
  @Bindable
  protected CameraSufaceActViewModel mVm;

  /**
   * Each view argument is stored unchanged in its final field. The caller must pass them in
   * exactly this parameter order.
   */
  protected ActPreviewSurfaceviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonPreviewStart, Button buttonPreviewStop, ImageView ivBack,
      LinearLayout previewPlay, SurfaceView surfacePreviewPlay) {
    // The local field count goes to the base class; ActPreviewSurfaceviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPreviewStart = buttonPreviewStart;
    this.buttonPreviewStop = buttonPreviewStop;
    this.ivBack = ivBack;
    this.previewPlay = previewPlay;
    this.surfacePreviewPlay = surfacePreviewPlay;
  }

  public abstract void setVm(@Nullable CameraSufaceActViewModel vm);

  @Nullable
  public CameraSufaceActViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActPreviewSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPreviewSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_preview_surfaceview under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActPreviewSurfaceviewBinding>inflateInternal(inflater, R.layout.act_preview_surfaceview, root, attachToRoot, component);
  }

  @NonNull
  public static ActPreviewSurfaceviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPreviewSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller has to place getRoot() in a view hierarchy
    // itself.
    return ViewDataBinding.<ActPreviewSurfaceviewBinding>inflateInternal(inflater, R.layout.act_preview_surfaceview, null, false, component);
  }

  public static ActPreviewSurfaceviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPreviewSurfaceviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns a plain ViewDataBinding for the given layout id.
    return (ActPreviewSurfaceviewBinding)bind(component, view, R.layout.act_preview_surfaceview);
  }
}
