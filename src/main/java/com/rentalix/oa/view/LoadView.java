/*
 * A loading dialog: each constructor inflates the view_load layout, shows the loading image
 * through Glide, fills the window with it and leaves the dialog cancelable. Callers then set its
 * message with setInfo.
 */
package com.rentalix.oa.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sygl.manager.R;

/**
 * description：加载框
 */
public class LoadView extends Dialog {

    protected View view;
    protected TextView textView;
    protected ImageView imageView;

    public LoadView(Context context) {
        super(context);
        init(context);
    }

    public LoadView(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected LoadView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Runs from every constructor after super, so textView is set before setInfo can be called;
     * the view is inflated without a parent, then becomes the dialog's content at full width and
     * height.
     */
    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.view_load, null);
        imageView = view.findViewById(R.id.imageView);
        Glide.with(context).load(R.mipmap.loading).into(imageView);
        textView = view.findViewById(R.id.tvText);
        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setCancelable(true);
    }

    public void setInfo(String str) {
        textView.setText(str);
    }
}
