/*
 * Exposes the video-play layout's back image, CloudPlayerView and title text, plus a vm slot that
 * the generated subclass implements. The views are assigned once, in the constructor, and never
 * change.
 */
package com.rentalix.oaerror.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cloudcamera.player.CloudPlayerView;
import com.rentalix.oa.ui.act.PlayVideoViewModel;

/**
 * Binding for the act_play layout; each view field is filled once in the constructor.
 */
public abstract class ActPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CloudPlayerView playerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bindable vm for the play layout. getVm returns whatever setVm last stored, which is
   * null before the first call.
   */
  @Bindable
  protected PlayVideoViewModel mVm;

  protected ActPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      CloudPlayerView playerView,
      TextView tvTitle) {
    // The local field count is passed through to ViewDataBinding, and the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.playerView = playerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable PlayVideoViewModel vm);

  @Nullable
  public PlayVideoViewModel getVm() {
    return mVm;
  }
}
