/*
 * Drives the project screens under Robolectric, starting most scenarios from loginAsAdmin and
 * using the list and navigation helpers inherited from AppTest. The scenarios walk from the main
 * list down through the sub-lists into the details screen. Along the way they check the text bound
 * into rows and the Intent that each click starts. The expired-login scenario seeds a UserInfo
 * with a bad token and expects the main screen and each list screen to finish and hand over to
 * LoginActivity1.
 */
package com.rentalix.oa.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.rentalix.oa.App;
import com.rentalix.oa.AppTest;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.login.LoginActivity1;
import com.rentalix.oa.ui.act.CameraListActivity;
import com.rentalix.oa.ui.act.FileListActivity;
import com.rentalix.oa.ui.act.FolderListActivity;
import com.rentalix.oa.ui.act.ImagePagerActivity;
import com.rentalix.oa.ui.act.MainActivity;
import com.rentalix.oa.ui.act.ProDetialActivity;
import com.rentalix.oa.ui.act.ProjectSubListActivity;
import com.rentalix.oa.ui.fragment.MineFragment;
import com.rentalix.oa.ui.fragment.ProjectFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sygl.manager.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectsTest extends AppTest {

    @Test
    public void mainTabsShowOneFragmentAndHideTheOther() {
        FragmentActivity main = loginAsAdmin();
        // Both tabs are looked up by their tags "project" and "mine" and exist at the same time.
        // Switching tabs only toggles their visibility, so the same two instances are checked
        // after every click.
        Fragment projects = main.getSupportFragmentManager().findFragmentByTag("project");
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        assertTrue(projects instanceof ProjectFragment && mine instanceof MineFragment);
        assertTrue(projects.isVisible() && mine.isHidden());
        main.findViewById(R.id.tvMine).performClick();
        // Fragment transactions are committed asynchronously. The main looper is idled so that
        // isVisible and isHidden reflect the click rather than the previous state.
        shadowOf(main.getMainLooper()).idle();
        // The tab's own text view must also be selected, so the tab highlight follows the fragment
        // being shown.
        assertTrue(mine.isVisible() && projects.isHidden() && main.findViewById(R.id.tvMine).isSelected());
        main.findViewById(R.id.tvProject).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(projects.isVisible() && mine.isHidden());
    }

    @Test
    public void projectListPagesToTheLastPageAndOpensChildrenOrDetails() {
        Activity main = loginAsAdmin();
        // The first page holds 10 rows. The later counts are measured against it: 13 after
        // load-more, and 10 again after a refresh.
        RecyclerView list = loaded(main, R.id.recyclerView, 10);
        assertEquals("城东商业综合体", rowText(list, 0, R.id.tvTitle));
        assertEquals("状态:主体施工", rowText(list, 0, R.id.tvStatus));
        assertEquals("备注:分A、B两区施工", rowText(list, 0, R.id.tvNote));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ivLock).getVisibility());
        // Row 2 shows the lock icon. It is the same project whose details screen later refuses the
        // camera with "没有查看权限".
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ivLock).getVisibility());

        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefresh);
        failLoadMore(refresh);
        waitUntil(refresh::autoLoadMore);
        // The second fetch adds only three rows (10 to 13). Load-more is then expected to be
        // switched off, which is read from SmartRefreshLayout's private mEnableLoadMore field.
        waitUntil(() -> rows(list) == 13);
        assertFalse((Boolean) ReflectionHelpers.getField(refresh, "mEnableLoadMore"));
        // A refresh goes back to the first page. The list shrinks to 10 rows and load-more is
        // enabled again, so the paging state does not outlive the refresh.
        waitUntil(refresh::autoRefresh);
        waitUntil(() -> rows(list) == 10);
        assertTrue((Boolean) ReflectionHelpers.getField(refresh, "mEnableLoadMore"));

        // Row 0 opens ProjectSubListActivity and passes its id "p01" in the "pid" extra. Row 1
        // opens the details screen directly.
        clickRow(list, 0);
        Intent sub = shadowOf(main).getNextStartedActivity();
        assertEquals(ProjectSubListActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("p01", sub.getStringExtra("pid"));
        clickRow(list, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProDetialActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void subProjectsOpenAtAnyDepth() {
        Activity main = loginAsAdmin();
        clickRow(loaded(main, R.id.recyclerView, 10), 0);
        Activity children = next(main);
        // The sub-list screen's title carries the parent's name, which is the title of row 0 on
        // the main list.
        assertText("城东商业综合体", children, R.id.tvTitle);
        RecyclerView list = loaded(children, R.id.recyclerView, 2);
        assertEquals("时间:2023-02-02 09:00:00", rowText(list, 0, R.id.tvTime));
        clickRow(list, 0);
        Activity grandChildren = next(children);
        assertText("A区主楼", grandChildren, R.id.tvTitle);
        // At the third level, the single row opens the details screen. The same sub-list screen
        // therefore nests until a project leads to details.
        clickRow(loaded(grandChildren, R.id.recyclerView, 1), 0);
        assertTrue(next(grandChildren) instanceof ProDetialActivity);
    }

    @Test
    public void detailsShowTheProjectAndRefuseWithoutPermission() {
        Activity main = loginAsAdmin();
        RecyclerView list = loaded(main, R.id.recyclerView, 10);
        clickRow(list, 1);
        Activity details = next(main);
        assertText("滨江住宅小区一期", details, R.id.tvProName);
        assertText("创建时间 2023-02-10 10:30:00", details, R.id.tvTime);
        // The camera label includes the project's camera count in parentheses.
        assertText("实时监控摄像头(2)", details, R.id.tvCamera);
        details.findViewById(R.id.rlJia).performClick();
        assertTrue(next(details) instanceof FolderListActivity);

        WebView web = details.findViewById(R.id.webview);
        // The details WebView is expected to refuse mixed HTTP content inside the page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<img"));
        // The JavaScript interface registered under "imagelistener" is fetched from the shadow and
        // called directly, as the page's script would call it.
        ProDetialActivity.ImageJavascriptInterface images =
                (ProDetialActivity.ImageJavascriptInterface) shadowOf(web).getJavascriptInterface("imagelistener");
        // It is called with an empty URL and index 0, yet the started pager's first "image_urls"
        // entry still ends in intro/plan.png. So the list does not come from the URL argument.
        images.openImage("", 0);
        Intent pager = shadowOf(details).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertTrue(((ArrayList<?>) pager.getSerializableExtra("image_urls")).get(0).toString().endsWith("intro/plan.png"));

        // Row 2 is the locked project: tapping its camera row shows a toast and starts no
        // activity.
        clickRow(list, 2);
        Activity noPermission = next(main);
        noPermission.findViewById(R.id.rlCamera).performClick();
        assertEquals("没有查看权限", toast());
        assertEquals(null, shadowOf(noPermission).getNextStartedActivity());
        // Row 5's details screen hides the camera row entirely instead of refusing the tap.
        clickRow(list, 5);
        assertEquals(View.GONE, next(main).findViewById(R.id.rlCamera).getVisibility());
    }

    @Test
    public void imagePagerPagesFromTheIndexAndClosesOnTap() {
        loginAsAdmin();
        // The URL is built from the "oa.baseUrl" system property plus the static intro path, which
        // the image requests resolve against.
        String base = System.getProperty("oa.baseUrl") + "sys/common/static/intro/";
        Intent intent = new Intent(App.getApplication(), ImagePagerActivity.class)
                .putExtra("image_urls", new ArrayList<>(Arrays.asList(base + "plan.png", base + "site.png")))
                .putExtra("image_index", 1);
        // The pager is built straight from an Intent, so it gets exactly the two URLs and the
        // start index.
        FragmentActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.pager);
        assertEquals(2, viewPager.getAdapter().getCount());
        // An "image_index" of 1 makes the pager open on the second picture.
        assertEquals(1, viewPager.getCurrentItem());
        // The test asks the adapter for the fragment at position 1 so it can wait for that
        // fragment's view and its image.
        Fragment current = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, 1);
        waitUntil(() -> current.getView() != null);
        android.widget.ImageView photo = current.getView().findViewById(R.id.image);
        // The drawable appears only once the picture has been loaded asynchronously, so it is
        // polled for rather than read at once.
        waitUntil(() -> photo.getDrawable() != null);
        photo.performClick();
        // A tap on the photo closes the whole pager activity.
        assertTrue(pager.isFinishing());
    }

    @Test
    public void everyListAnswersAnExpiredLoginWithTheLoginScreen() {
        // The UserInfo is built from JSON with only a token and a username, so the requests carry
        // the token "expired".
        App.getApplication().setUserInfo(new Gson().fromJson("{\"token\":\"expired\",\"username\":\"admin\"}", UserInfo.class));
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        // The main screen finishes on its own after loading with that token, then shows the
        // login-error toast and starts LoginActivity1.
        waitUntil(main::isFinishing);
        assertEquals("登录异常，请重新登录！", toast());
        assertEquals(LoginActivity1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        for (Class<? extends Activity> screen : Arrays.asList(ProjectSubListActivity.class, FolderListActivity.class,
                FileListActivity.class, CameraListActivity.class)) {
            // Each screen gets all three extras, so whichever id a screen reads has a value.
            Intent intent = new Intent(App.getApplication(), screen).putExtra("pid", "p01")
                    .putExtra("projectId", "p02").putExtra("folderId", "fd01");
            Activity list = Robolectric.buildActivity(screen, intent).setup().get();
            waitUntil(list::isFinishing);
            Intent login = shadowOf(list).getNextStartedActivity();
            // The screen's simple name is the failure message, so a failure names the screen that
            // did not start the login screen.
            assertNotNull(screen.getSimpleName(), login);
            assertEquals(LoginActivity1.class.getName(), login.getComponent().getClassName());
        }
    }
}
