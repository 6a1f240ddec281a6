/*
 * Holds the folder-list screen's views as public fields and offers static ways to get this
 * binding, either by inflating the act_folder_list layout or by attaching to a view that already
 * shows it. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one, and only those overloads call into ViewDataBinding. A
 * subclass supplies the view references through the protected constructor and implements setVm.
 * getVm reads the mVm field that setVm writes.
 */
package com.rentalix.oaerror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalix.oa.ui.act.FolderListActViewModel;
import com.rentalix.oaerror.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActFolderListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Holds whatever was last passed to setVm. It stays null until then, and getVm returns it at
   * once.
   */
  @Bindable
  protected FolderListActViewModel mVm;

  /**
   * Only a subclass can call this, once it has located each view. Each argument is stored
   * unchanged in the final field of the same name.
   */
  protected ActFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, LinearLayout llSearch, RecyclerView recyclerViewFile,
      SmartRefreshLayout smartRefresh, TextView tvBtn, TextView tvSearch, TextView tvTitle,
      View viewLine) {
    // The count goes to the base class. ActFolderListBindingImpl passes 0 because it watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.recyclerViewFile = recyclerViewFile;
    this.smartRefresh = smartRefresh;
    this.tvBtn = tvBtn;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setVm(@Nullable FolderListActViewModel vm);

  @Nullable
  public FolderListActViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFolderListBinding>inflateInternal(inflater, R.layout.act_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the new root belongs to no view group until
    // the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActFolderListBinding>inflateInternal(inflater, R.layout.act_folder_list, null, false, component);
  }

  public static ActFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is tied to layout act_folder_list and returns a plain ViewDataBinding, so
    // the result is cast to this type.
    return (ActFolderListBinding)bind(component, view, R.layout.act_folder_list);
  }
}
