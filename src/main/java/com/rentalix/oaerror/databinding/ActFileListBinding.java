/*
 * Exposes the file list screen's views as final typed fields: the search field with its search
 * label, the back button, the title, the refresh layout and the list. It also holds the
 * FileListActViewModel the screen is bound to. A subclass passes the views to the protected
 * constructor and implements setVm. getVm returns whatever was last stored.
 */
package com.rentalix.oaerror.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalix.oa.ui.act.FileListActViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the act_file_list layout; each view field is filled once in the constructor.
 */
public abstract class ActFileListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FileListActViewModel mVm;

  /**
   * The views arrive in alphabetical order of their field names, and each is assigned once, so the
   * public fields never change after construction.
   */
  protected ActFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivBack,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh,
      TextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the given view model, which may be null, in mVm.
   */
  public abstract void setVm(@Nullable FileListActViewModel vm);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public FileListActViewModel getVm() {
    return mVm;
  }
}
