/*
 * Plays one cloud camera stream. startPlayActivity puts the address and title into the intent.
 * init shows the title, hands the address to the layout's player view and starts it at once.
 * onDestroy stops that player and frees it. PlayVideoViewModel is attached, but nothing here calls
 * it.
 */
package com.rentalix.oa.ys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lorvinix.mylibrary.base.BaseActivity;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oa.ui.act.PlayVideoViewModel;
import com.rentalix.oaerror.databinding.ActPlayBinding;
import com.sygl.manager.R;

/**
 * Plays a cloud camera's ezopen address through the cloud-camera player.
 */
public class PlayActivity extends BaseActivity<ActPlayBinding, PlayVideoViewModel> {

    /**
     * url is passed unchanged to the player view as the stream address; name is only shown as the
     * title.
     */
    public static void startPlayActivity(Context context, String url, String name) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_play;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public PlayVideoViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PlayVideoViewModel.class);
    }

    public void init() {
        setKeyListener(true);
        binding.tvTitle.setText(getIntent().getStringExtra("name"));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.playerView.setUrl(getIntent().getStringExtra("url"));
        binding.playerView.startPlay();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped before it is released, and both happen before the base class's
        // onDestroy runs.
        binding.playerView.stopPlay();
        binding.playerView.releasePlayer();
        super.onDestroy();
    }
}
