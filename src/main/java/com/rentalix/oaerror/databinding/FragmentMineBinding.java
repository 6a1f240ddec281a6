/*
 * Exposes the mine fragment's views, namely the head image, the title row and five text views,
 * plus a vm slot. The generated subclass pulls each view from its mapped slot and passes it to
 * this constructor, which assigns every field once.
 */
package com.rentalix.oaerror.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oa.ui.fragment.MineFragmentViewModel;

/**
 * Binding for the fragment_mine layout; each view field is filled once in the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Holds the fragment's vm. The subclass's setVm assigns it, and until then getVm returns null.
   */
  @Bindable
  protected MineFragmentViewModel mVm;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      LinearLayout llTitle,
      TextView tvCache,
      TextView tvNickName,
      TextView tvQuit,
      TextView tvVersion,
      TextView tvXieyi) {
    // The field count goes to ViewDataBinding unchanged. With the 0 the subclass passes, no
    // observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llTitle = llTitle;
    this.tvCache = tvCache;
    this.tvNickName = tvNickName;
    this.tvQuit = tvQuit;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
  }

  public abstract void setVm(@Nullable MineFragmentViewModel vm);

  @Nullable
  public MineFragmentViewModel getVm() {
    return mVm;
  }
}
