/*
 * Shows a full-screen dialog fragment that lists Dictionary entries by code name and reports the
 * single entry the user taps. A caller builds it with newInstance(title), fills the data list
 * through refresh, registers a DialogOnclickListener and then shows it. onAttach reads the title
 * from the arguments. onCreateView binds the views and wraps data in a BaseQuickAdapter. A row tap
 * hands that entry to the listener and dismisses, while the close icon and cancel button only
 * dismiss.
 */
package com.rentalix.oa.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorvinix.mylibrary.utils.PreventClicksUtil;
import com.rentalix.oa.bean.Dictionary;
import com.sygl.manager.R;

import java.util.ArrayList;
import java.util.List;

public class DictionaryDialog extends AppCompatDialogFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvName)
    TextView tvName;
    Unbinder unbinder;
    private BaseQuickAdapter adapter;
    private boolean cancleable;
    private String title = "";
    /**
     * The adapter is given this same list instance in onCreateView, so refresh fills it in place
     * rather than replacing it.
     */
    private List<Dictionary> data = new ArrayList<>();
    DialogOnclickListener onclickListener;

    public interface DialogOnclickListener {
        void onDialogItemClick(Dictionary bean);
    }

    public void setOnDialogclickListener(DialogOnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    /**
     * Replaces the contents without calling any adapter notify method, so entries given after the
     * view exists show only once the list redraws. A null list throws from addAll.
     */
    public void refresh(List<Dictionary> list) {
        data.clear();
        data.addAll(list);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ivClose, R.id.bCancel})
    public void onViewClicked(View view) {
        // Both ids fall through to the same dismiss. The clicks reach here through the listeners
        // set in DictionaryDialog_ViewBinding.
        switch (view.getId()) {
            case R.id.ivClose:
            case R.id.bCancel:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with R.style.my_dialog drops the default dialog frame. It must be set in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.my_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @SuppressLint("RestrictedApi") ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root layout params are not applied
        // here. onStart sizes the window instead.
        View view = inflater.inflate(R.layout.view_dept_dialog, null);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white).init();
        // Binding has to happen before tvName and recyclerView are used below. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        tvName.setText(title);
        // The adapter reads rows straight from the data list. Each row's click listener captures
        // its own bean.
        adapter = new BaseQuickAdapter<Dictionary, BaseViewHolder>(R.layout.view_dept_dialog_item, data) {
            @Override
            protected void convert(BaseViewHolder helper, final Dictionary bean) {
                helper.setText(R.id.tvName, bean.getCodeName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When PreventClicksUtil.check returns true for this view id, the tap is
                        // dropped without notifying the listener or dismissing.
                        if (PreventClicksUtil.check(v.getId())) {
                            return;
                        }
                        if (onclickListener != null) {
                            onclickListener.onDialogItemClick(bean);
                        }
                        // Dismisses even when no listener is registered.
                        dismiss();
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
        // Reads the "title" key that newInstance(String) writes. onCreateView runs after onAttach,
        // so tvName receives this value.
        title = getArguments().getString("title");
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to MATCH_PARENT in both directions. This runs after
            // super.onStart, once the dialog's window is set up.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(true);
    }

    private static DictionaryDialog dialog;

    /**
     * Keeps one instance in a static field, so later calls return the same dialog with whatever
     * data and listener it already holds.
     */
    public static DictionaryDialog newInstance() {
        if (dialog == null) {
            dialog = new DictionaryDialog();
            dialog.setArguments(new Bundle());
        }
        return dialog;
    }

    /**
     * Creates a fresh dialog on every call and stores the title under the key that onAttach reads.
     */
    public static DictionaryDialog newInstance(String title) {
        DictionaryDialog dialog = new DictionaryDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, which leaves recyclerView and tvName null.
        unbinder.unbind();
    }
}
