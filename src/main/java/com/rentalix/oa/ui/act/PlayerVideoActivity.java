/*
 * Takes a camera address from the ip extra. The start button asks CameraSufaceActViewModel for
 * that camera's stream, and the answer comes back as an EventBus MessageDataEvent named
 * getRtpCamera that carries the stream address. Each answer releases any current player and plays
 * the new address on the SurfaceView, so at most one MediaPlayer is alive. The stop button, a
 * failed data source and onDestroy all free the player through stopPlay.
 */
package com.rentalix.oa.ui.act;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lorvinix.mylibrary.base.BaseActivity;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.MessageDataEvent;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oaerror.databinding.ActPreviewSurfaceviewBinding;
import com.sygl.manager.R;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays a direct camera: start asks the server for its stream address and plays it on the
 * SurfaceView; stop stops the player.
 */
public class PlayerVideoActivity extends BaseActivity<ActPreviewSurfaceviewBinding, CameraSufaceActViewModel> {
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_preview_surfaceview;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CameraSufaceActViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CameraSufaceActViewModel.class);
    }

    public void init() {
        String ip = getIntent().getStringExtra("ip");
        setKeyListener(true);
        setUseEventBus(true);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.buttonPreviewStart.setOnClickListener(v -> viewModel.getRtpCamera(ip));
        binding.buttonPreviewStop.setOnClickListener(v -> stopPlay());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageDataEvent event) {
        // A new player is built for each answer, because a released MediaPlayer cannot be reused
        // and stopPlay leaves the field null.
        if (event.getName().equals("getRtpCamera")) {
            stopPlay();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDisplay(binding.surfacePreviewPlay.getHolder());
            // prepareAsync returns at once; playback only starts here, when preparation has
            // finished.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            try {
                // setDataSource throws IOException for an address it cannot open; the catch shows
                // a toast saying playback failed and frees the half-set player.
                mediaPlayer.setDataSource(event.getData());
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                ToastUtils.showShort("视频播放失败");
                stopPlay();
            }
        }
    }

    /**
     * Does nothing when no player exists. stop is called only while playing; the player is then
     * released and the field cleared, so a second call has no effect.
     */
    private void stopPlay() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is freed before the base class's onDestroy runs, so no MediaPlayer outlives
        // the activity.
        stopPlay();
        super.onDestroy();
    }
}
