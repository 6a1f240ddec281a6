/*
 * Shows a full-screen dialog fragment that lists Dictionary entries with checkboxes and reports
 * every checked entry at once when the user confirms. newInstance(title) stores the title, refresh
 * fills data, and onCreateView binds the views and builds the adapter. Each row's checkbox adds or
 * removes its entry in arrayList. bSure joins the code and the code name of every checked entry
 * into two comma-separated strings for the listener, then dismisses.
 */
package com.rentalix.oa.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.rentalix.oa.bean.Dictionary;
import com.sygl.manager.R;

import java.util.ArrayList;
import java.util.List;

public class DictionaryMultiDialog extends AppCompatDialogFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvName)
    TextView tvName;
    Unbinder unbinder;
    private BaseQuickAdapter adapter;
    private boolean cancleable;
    /**
     * Holds the checked entries in the order they were checked. Both the adapter and bSure read
     * it. refresh does not clear it, so choices carry over when new entries match old ones under
     * Dictionary.equals.
     */
    private ArrayList<Dictionary> arrayList = new ArrayList<>();
    private String title = "";

    /**
     * The adapter is given this same list instance, so refresh fills it in place rather than
     * replacing it.
     */
    private List<Dictionary> data = new ArrayList<>();
    DialogOnclickListener onclickListener;

    public interface DialogOnclickListener {
        /**
         * codes and names come in the same order, one value per checked entry, separated by
         * commas.
         */
        void onDialogItemClick(String codes, String names);
    }

    public void setOnDialogclickListener(DialogOnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    /**
     * Replaces the rows without notifying the adapter. A null list throws from addAll.
     */
    public void refresh(List<Dictionary> list) {
        data.clear();
        data.addAll(list);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ivClose, R.id.bCancel, R.id.bSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
            case R.id.bCancel:
                this.dismiss();
                break;
            case R.id.bSure:
                // With no listener or nothing checked, the listener is skipped and the dialog
                // still dismisses below.
                if (onclickListener != null && arrayList.size() > 0) {
                    StringBuilder codes = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (Dictionary dictionary : arrayList) {
                        // With two checked entries whose codes are A1 and B2, codes grows to
                        // "A1,B2,", and the trailing comma is removed after the loop.
                        codes.append(dictionary.getCode());
                        codes.append(",");
                        names.append(dictionary.getCodeName());
                        names.append(",");
                    }
                    // lastIndexOf finds the trailing comma from the loop, so only that one
                    // character is removed. arrayList is non-empty here, so a comma is always
                    // present.
                    codes.deleteCharAt(codes.toString().lastIndexOf(","));
                    names.deleteCharAt(names.toString().lastIndexOf(","));
                    onclickListener.onDialogItemClick(codes.toString(), names.toString());
                }
                this.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, so the frameless my_dialog style
        // applies.
        setStyle(STYLE_NO_FRAME, R.style.my_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @SuppressLint("RestrictedApi") ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so onStart sets the window size instead.
        View view = inflater.inflate(R.layout.view_dept_mutil_dialog, null);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white).init();
        unbinder = ButterKnife.bind(this, view);
        tvName.setText(title);
        adapter = new BaseQuickAdapter<Dictionary, BaseViewHolder>(R.layout.view_dept_dialog_multi_item, data) {
            @Override
            protected void convert(BaseViewHolder helper, final Dictionary bean) {
                helper.setText(R.id.tvName, bean.getCodeName());
                CheckBox checkBox = helper.getView(R.id.cbSelect);
                // The old listener is cleared first because recycled rows reuse their checkbox.
                // Without this, setChecked below would fire the previous row's listener and change
                // the wrong entry in arrayList.
                checkBox.setOnCheckedChangeListener(null);
                // The checked state is rebuilt from arrayList on every bind instead of being kept
                // in the view.
                if (arrayList.contains(bean)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // The contains check stops an entry from being added twice.
                            if (!arrayList.contains(bean)) {
                                arrayList.add(bean);
                            }
                        } else {
                            // Unchecking an entry that is not in arrayList leaves the list
                            // unchanged.
                            if (arrayList.size() > 0) {
                                if (arrayList.contains(bean)) {
                                    arrayList.remove(bean);
                                }
                            }
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the title that newInstance(String) stored, before onCreateView places it in
        // tvName.
        title = getArguments().getString("title");
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen in both directions once the dialog's window exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(true);
    }

    private static DictionaryMultiDialog dialog;

    /**
     * Returns one static instance, which keeps its earlier checked entries, data and listener
     * between uses.
     */
    public static DictionaryMultiDialog newInstance() {
        if (dialog == null) {
            dialog = new DictionaryMultiDialog();
            dialog.setArguments(new Bundle());
        }
        return dialog;
    }

    public static DictionaryMultiDialog newInstance(String title) {
        DictionaryMultiDialog dialog = new DictionaryMultiDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the button listeners.
        unbinder.unbind();
    }
}
