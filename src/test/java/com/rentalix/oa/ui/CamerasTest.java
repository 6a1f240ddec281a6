/*
 * Tests the camera screens. A project's camera list sends each row to one of two players, the
 * cloud player plays the address it is given until its activity is torn down, and the direct
 * player plays the stream address the server returns for a camera and releases its MediaPlayer on
 * stop. Robolectric's ShadowMediaPlayer plays only data sources registered with addMediaInfo, so
 * STREAM is registered before the direct player's screen is opened.
 */
package com.rentalix.oa.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.cloudcamera.player.CloudPlayerView;
import com.rentalix.oa.AppTest;
import com.rentalix.oa.ui.act.CameraListActivity;
import com.rentalix.oa.ui.act.PlayerVideoActivity;
import com.rentalix.oa.ys.PlayActivity;
import com.rentalix.oa.ys.YsUtil;
import com.sygl.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CamerasTest extends AppTest {
    /**
     * The stream address the server is expected to return for the direct camera; it must match
     * exactly what the screen hands to setDataSource.
     */
    private static final String STREAM = "rtsp://cam-gate.example/live/ch1";

    @Test
    public void camerasOpenTheCloudOrTheDirectPlayerByPort() {
        loginAsAdmin();
        Activity cameras = open(CameraListActivity.class, "projectId", "p02");
        RecyclerView list = loaded(cameras, R.id.recyclerView, 2);
        assertEquals("1号塔吊", rowText(list, 0, R.id.tvName));
        // The two rows lead to different players: row 0 to PlayActivity with a built url extra,
        // and row 1 to PlayerVideoActivity with the host and camera name as extras.
        clickRow(list, 0);
        Intent cloud = shadowOf(cameras).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), cloud.getComponent().getClassName());
        assertEquals("ezopen://open.ys7.com/D12345678/1.live", cloud.getStringExtra("url"));
        clickRow(list, 1);
        Intent direct = shadowOf(cameras).getNextStartedActivity();
        assertEquals(PlayerVideoActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals("cam-gate.example", direct.getStringExtra("ip"));
        assertEquals("小区大门", direct.getStringExtra("cameraName"));
    }

    @Test
    public void cloudCameraPlaysItsAddressUntilClosed() {
        Activity from = launch();
        // The intent is produced by startPlayActivity with a url built by YsUtil.url, so the test
        // checks both the address format and the extras the player reads.
        PlayActivity.startPlayActivity(from, YsUtil.url("D12345678", 1), "1号塔吊");
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        PlayActivity play = controller.get();
        assertText("1号塔吊", play, R.id.tvTitle);
        CloudPlayerView player = play.findViewById(R.id.playerView);
        assertTrue(player.isPlaying());
        assertEquals("ezopen://open.ys7.com/D12345678/1.live", player.getUrl());
        play.findViewById(R.id.ivBack).performClick();
        assertTrue(play.isFinishing());
        // Playback must be off once the activity has been driven through pause, stop and destroy.
        controller.pause().stop().destroy();
        assertFalse(player.isPlaying());
    }

    @Test
    public void directCameraPlaysTheStreamTheServerGivesUntilStopped() {
        loginAsAdmin();
        // MediaInfo gives a duration of 60000 ms and a preparation delay of 0, so preparing the
        // player completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Only the host and a port of "-1" are passed; the asserted data source is STREAM, which
        // the screen never receives directly and must obtain from the server.
        Activity screen = open(PlayerVideoActivity.class, "ip", "cam-gate.example", "port", "-1");
        screen.findViewById(R.id.button_preview_start).performClick();
        // mediaPlayer is a private field created only after the start click, so it is read by
        // reflection and waited for.
        waitUntil(() -> ReflectionHelpers.getField(screen, "mediaPlayer") != null);
        MediaPlayer player = ReflectionHelpers.getField(screen, "mediaPlayer");
        waitUntil(() -> shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(STREAM), shadowOf(player).getDataSource());
        screen.findViewById(R.id.button_preview_stop).performClick();
        // Stop releases the player, leaving it in END, and sets the field back to null.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(ReflectionHelpers.getField(screen, "mediaPlayer"));
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
