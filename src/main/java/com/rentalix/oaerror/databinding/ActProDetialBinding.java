/*
 * Holds the act_pro_detial layout's thirteen views, mostly TextViews plus two RelativeLayouts, a
 * LinearLayout and a WebView, as public fields. It provides static inflate and bind entry points
 * for that layout. The overloads without a component take DataBindingUtil's default component and
 * delegate to the component overloads, which call ViewDataBinding. A subclass passes in the
 * located views and implements setVm, and getVm reads back the mVm field that setVm writes.
 */
package com.rentalix.oaerror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oa.ui.act.ProDetialActViewModel;
import com.rentalix.oaerror.R;

public abstract class ActProDetialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlJia;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJia;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webview;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected ProDetialActViewModel mVm;

  /**
   * Views arrive in this fixed parameter order and are stored unchanged in their final fields. A
   * subclass that builds this must keep the same order.
   */
  protected ActProDetialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llData, RelativeLayout rlCamera, RelativeLayout rlJia,
      TextView tvBtn, TextView tvCamera, TextView tvContent, TextView tvJia, TextView tvProName,
      TextView tvTime, TextView tvTitle, View viewLine, WebView webview) {
    // The local field count goes to the base class; ActProDetialBindingImpl passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llData = llData;
    this.rlCamera = rlCamera;
    this.rlJia = rlJia;
    this.tvBtn = tvBtn;
    this.tvCamera = tvCamera;
    this.tvContent = tvContent;
    this.tvJia = tvJia;
    this.tvProName = tvProName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.webview = webview;
  }

  public abstract void setVm(@Nullable ProDetialActViewModel vm);

  @Nullable
  public ProDetialActViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActProDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_pro_detial. root is used as the parent and the view is attached to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ActProDetialBinding>inflateInternal(inflater, R.layout.act_pro_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ActProDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add getRoot() to a
    // view group.
    return ViewDataBinding.<ActProDetialBinding>inflateInternal(inflater, R.layout.act_pro_detial, null, false, component);
  }

  public static ActProDetialBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the view that already shows act_pro_detial.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProDetialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActProDetialBinding)bind(component, view, R.layout.act_pro_detial);
  }
}
