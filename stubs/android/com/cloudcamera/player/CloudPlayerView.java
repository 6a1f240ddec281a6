// Stand-in for the cloud camera's player SDK (a device that can't be had here): keeps the
// player state only and draws nothing.
package com.cloudcamera.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CloudPlayerView extends SurfaceView {

    private String url;
    private boolean playing;

    public CloudPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Returns false and does nothing when no url was set. */
    public boolean startPlay() {
        if (url == null || url.isEmpty()) {
            return false;
        }
        playing = true;
        return true;
    }

    public void stopPlay() {
        playing = false;
    }

    public void releasePlayer() {
        stopPlay();
        url = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
