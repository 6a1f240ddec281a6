/*
 * Tests the mine tab and the web screen. The mine tab shows the logged-in user, avatar, version
 * and cache size; it empties the cache after a confirm dialog, opens the privacy page, and on quit
 * clears the token so that later requests and launches treat the user as logged out. The web
 * screen shows its title, loads the given page with mixed content refused, and uses back to step
 * through its history before it finishes.
 */
package com.rentalix.oa.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.rentalix.oa.App;
import com.rentalix.oa.AppTest;
import com.rentalix.oa.login.LoginActivity1;
import com.rentalix.oa.mvvm.Injection;
import com.rentalix.oa.ui.act.WebActivity;
import com.sygl.manager.R;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAndWebTest extends AppTest {

    /**
     * Clicks the confirm button of the most recently shown dialog; both the clear-cache and the
     * quit prompts are answered this way.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bConfirm).performClick();
    }

    @Test
    public void mineShowsTheUserAndClearsTheCacheAndLogsOut() throws Exception {
        FragmentActivity main = loginAsAdmin();
        File cache = new File(Environment.getExternalStorageDirectory(), "com.sygl.manager/cache");
        cache.mkdirs();
        // 1536 zero bytes, so the size label reads 1.50KB: 1536 / 1024 = 1.5, shown with two
        // decimals.
        Files.write(new File(cache, "old.pdf").toPath(), new byte[1536]);
        main.findViewById(R.id.tvMine).performClick();
        // Idling the main looper lets the tab switch and its posted work finish before the labels
        // are read.
        shadowOf(main.getMainLooper()).idle();
        assertText("admin", main, R.id.tvNickName);
        // the server's avatar, cropped round, takes the place of the placeholder (also shown on an error)
        ImageView head = main.findViewById(R.id.ivHead);
        waitUntil(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.ic_user_head_bg);
        assertText("当前版本  (v:1.0.0)", main, R.id.tvVersion);
        assertText("1.50KB", main, R.id.tvCache);

        main.findViewById(R.id.tvCache).performClick();
        confirm();
        assertEquals("清理完成！", toast());
        assertText("0B", main, R.id.tvCache);
        // Clearing removes every file in the directory, so the label drops to 0B and list()
        // returns no entries.
        assertEquals(0, cache.list().length);

        main.findViewById(R.id.tvXieyi).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私协议", privacy.getStringExtra("title"));

        main.findViewById(R.id.tvQuit).performClick();
        confirm();
        assertEquals(LoginActivity1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(App.getApplication().getUserInfo().getToken());
        // a later request goes without the old user's token
        assertEquals("700", Injection.provideDemoRepository().getProjectList(new HashMap<>()).blockingFirst().getCode());
        assertTrue(launch() instanceof LoginActivity1);
    }

    @Test
    public void webPageShowsItsTitleAndGoesBackBeforeClosing() {
        WebActivity.launch(launch(), "隐私协议", "https://portal.example/privacy.html");
        Intent intent = shadowOf(App.getApplication()).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertText("隐私协议", web, R.id.tvTitle);
        WebView page = web.findViewById(R.id.webview);
        // The WebView must refuse plain HTTP content inside an HTTPS page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        assertEquals("https://portal.example/privacy.html", shadowOf(page).getLastLoadedUrl());
        // With history available, back calls goBack once and the screen stays open; once history
        // is empty, back finishes the activity.
        shadowOf(page).setCanGoBack(true);
        web.findViewById(R.id.ivBack).performClick();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(web.getMainLooper()).idle();
        shadowOf(page).setCanGoBack(false);
        web.findViewById(R.id.ivBack).performClick();
        assertTrue(web.isFinishing());
    }
}
