/*
 * Builds a centered notice dialog with a title, a message, an optional text input and cancel and
 * confirm buttons, all taken from one layout inflated in init. Callers set text and handlers
 * through the setters and read the typed input with getMsgContent. Cancel dismisses by default,
 * while confirm has no handler until setOnConfirmListener supplies one. show sets the gravity and
 * animation only when the dialog is not already showing.
 */
package com.rentalix.oa.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sygl.manager.R;

public class HintDialog extends Dialog implements View.OnClickListener {

    protected TextView tvTitle;
    protected TextView tvMsg;
    protected EditText tvContent;
    protected Button bCancel;
    protected Button bConfirm;
    protected View view;
    protected Context context;
    protected View divider;

    public HintDialog(Context context) {
        super(context);
        this.init(context);
    }

    public HintDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.init(context);
    }

    protected HintDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.init(context);
    }


    @Override
    public void show() {
        // Calling show on a dialog that is already visible does nothing, so the window setup below
        // runs once per showing.
        if (!this.isShowing()) {
            super.show();
            this.setDialogSize();
        }
    }

    private void setDialogSize() {
        // The window is read after super.show. lp is written back unchanged, so only the gravity
        // and the animation style change.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setWindowAnimations(R.style.Dialog_Animation);
            window.setAttributes(lp);
        }
    }

    private void init(Context context) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.view_hint_dialog, null);
        this.tvTitle = this.view.findViewById(R.id.tvTitle); //设置标题
        this.tvTitle.setText(R.string.label_notice); //设置标题
        this.tvContent = view.findViewById(R.id.tvContent);
        this.tvMsg = this.view.findViewById(R.id.tvMsg);
        this.bCancel = this.view.findViewById(R.id.bCancel);
        this.bConfirm = this.view.findViewById(R.id.bConfirm); //设置确定按钮
        this.bConfirm.setText(R.string.action_confirm); //设置确定按钮
        this.divider = this.view.findViewById(R.id.divider);
        // Content is set inside init, so every constructor leaves the dialog ready to show.
        this.setContentView(this.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The dialog is its own default cancel handler, and its onClick only dismisses.
        this.bCancel.setOnClickListener(this);
    }

    //取消按钮监听器
    public void setOnCancelListener(String text, final HintDialog.OnClickListener listener) {
        this.bCancel.setText(text); //设置取消按钮
        // A null listener keeps the default dismiss handler. A non-null one replaces it and does
        // not dismiss, so the listener has to call dismiss if that is wanted.
        if (listener != null) {
            final HintDialog that = this;
            this.bCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(that, v);
                    }

                }
            });
        }

    }

    //    确定按钮监听器
    public void setOnConfirmListener(HintDialog.OnClickListener listener) {
        // Uses the confirm string resource as the button text.
        this.setOnConfirmListener(this.context.getString(R.string.action_confirm), listener);
    }

    public void setOnConfirmListener(String text, final HintDialog.OnClickListener listener) {
        this.bConfirm.setText(text); //设置确定按钮
        // A null listener hides confirm and its divider. Otherwise the divider shows only when
        // cancel is also visible, so it sits between two buttons.
        if (listener == null) {
            this.divider.setVisibility(View.GONE);
            this.bConfirm.setVisibility(View.GONE);
        } else {
            if (this.bCancel.getVisibility() == View.VISIBLE) {
                this.divider.setVisibility(View.VISIBLE);
            } else {
                this.divider.setVisibility(View.GONE);
            }

            this.bConfirm.setVisibility(View.VISIBLE);
        }

        final HintDialog that = this;
        // The handler is installed even for a null listener, in which case a tap does nothing.
        this.bConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(that, v);
                }

            }
        });
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title); //设置标题
    }

    public void setTitle(int titleId) {
        this.tvTitle.setText(this.context.getString(titleId)); //设置标题
    }

    public void setTitle(CharSequence title) {
        this.tvTitle.setText(title); //设置标题
    }

    public void setMsg(String msg) {
        this.tvMsg.setText(msg);
    }

    /**
     * Handles bCancel clicks until setOnCancelListener installs a listener.
     */
    public void onClick(View v) {
        this.dismiss();
    }

    public void setBCancelGone() {
        this.bCancel.setVisibility(View.GONE);
        this.divider.setVisibility(View.GONE);
        // Cancel and the divider are hidden, and confirm loses its background.
        this.bConfirm.setBackground(null);
    }

    public void setContentVisible(boolean isVisible) {
        if (isVisible) {
            this.tvContent.setVisibility(View.VISIBLE);
            // Focus moves into the input as soon as it becomes visible.
            this.tvContent.requestFocus();
        } else {
            this.tvContent.setVisibility(View.GONE);
        }
    }

    public void setContentType(int inputType) {
        this.tvContent.setInputType(inputType);
    }

    public void setContentHint(String hint) {
        this.tvContent.setHint(hint);
    }

    public String getMsgContent() {
        // Whitespace-only input counts as empty. For "  ab " the method returns "ab", and for "
        // " it returns null.
        if (!TextUtils.isEmpty(this.tvContent.getText().toString().trim())) {
            return this.tvContent.getText().toString().trim();
        }
        return null;
    }

    public void setMsgVisible() {
        this.tvMsg.setVisibility(View.VISIBLE);
    }

    public interface OnClickListener {
        void onClick(HintDialog dialog, View v);
    }

}
