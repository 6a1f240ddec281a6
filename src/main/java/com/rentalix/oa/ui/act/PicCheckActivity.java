/*
 * Opens a full-screen view of a picture file. launch builds the intent, init loads the file into
 * the image view with Glide, and a tap on the picture closes the screen.
 */
package com.rentalix.oa.ui.act;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rentalix.oa.BaseActivity;
import com.sygl.manager.R;

import java.io.File;

/**
 * Shows a local picture full screen; a tap closes it.
 */
public class PicCheckActivity extends BaseActivity {

    /**
     * path must be a file system path, not a URL, because init wraps it in a File.
     */
    public static void launch(Context context, String path) {
        Intent intent = new Intent(context, PicCheckActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int contentLayout() {
        return R.layout.act_pic_check;
    }

    @Override
    public void init() {
        ImageView ivPic = findViewById(R.id.ivPic);
        Glide.with(this).load(new File(getIntent().getStringExtra("path"))).into(ivPic);
        ivPic.setOnClickListener(v -> finish());
    }
}
