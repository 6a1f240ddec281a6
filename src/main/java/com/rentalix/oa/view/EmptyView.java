/*
 * Provides a RelativeLayout that inflates the empty-state layout into itself and exposes its image
 * and hint text, so a list with no data can show a picture and a message. Every constructor stores
 * the context and runs init. After that, initView sets the image and the text.
 */
package com.rentalix.oa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.sygl.manager.R;

/**
 * <数据为空view>
 */
public class EmptyView extends RelativeLayout {

    public Context context;
    public ImageView ivNoData;
    public TextView tvHint;

    public EmptyView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's views as children, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_recyclerview_empty, this);
        ivNoData = findViewById(R.id.ivNoData);
        tvHint = findViewById(R.id.tvHint);
    }



    /**
     * 数据为空时显示
     *
     * @param resId 图片
     * @param hint  提示text
     */
    public void initView(@DrawableRes int resId, String hint) {
        // Glide loads the drawable resource into ivNoData using the context stored by the
        // constructor.
        Glide.with(context).load(resId).into(ivNoData);
        tvHint.setText(hint);
    }

}
