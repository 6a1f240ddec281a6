/*
 * Tests folder and file browsing for a project. Folders open their file lists; file lists page to
 * the end and can be searched by name; tapping a file downloads it into an external cache
 * directory and opens it by its type; and a refused storage permission stops any download. Cached
 * files carry a per-file prefix such as fl07_ in front of the name, so a file with the same name
 * in another folder becomes a separate download. nextStarted waits until the screen's asynchronous
 * work has started an activity before it takes the intent.
 */
package com.rentalix.oa.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentalix.oa.App;
import com.rentalix.oa.AppTest;
import com.rentalix.oa.ui.act.FileListActivity;
import com.rentalix.oa.ui.act.FolderListActivity;
import com.rentalix.oa.ui.act.PicCheckActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sygl.manager.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilesTest extends AppTest {
    /**
     * Both storage permissions, which the tests below grant or deny together.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
     * takes it, so a later call sees the following intent.
     */
    private static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void foldersListAndOpenTheirFiles() {
        loginAsAdmin();
        Activity folders = open(FolderListActivity.class, "projectId", "p02", "name", "滨江住宅小区一期");
        assertText("滨江住宅小区一期", folders, R.id.tvTitle);
        RecyclerView list = loaded(folders, R.id.recyclerViewFile, 2);
        assertEquals("施工图纸", rowText(list, 0, R.id.tvName));
        clickRow(list, 0);
        Intent files = shadowOf(folders).getNextStartedActivity();
        assertEquals(FileListActivity.class.getName(), files.getComponent().getClassName());
        assertEquals("fd01", files.getStringExtra("folderId"));
        assertEquals("施工图纸", files.getStringExtra("name"));
    }

    @Test
    public void filesPageToTheEndAndSearchByName() {
        loginAsAdmin();
        Activity files = open(FileListActivity.class, "folderId", "fd01", "name", "施工图纸");
        // The first page shows ten rows; rows 0, 3, 4 and 5 are checked by drawable resource id
        // against the pdf, word, spreadsheet and fallback icons.
        RecyclerView list = loaded(files, R.id.recyclerView, 10);
        int[] icons = {R.mipmap.icon_pdf, R.mipmap.icon_word, R.mipmap.icon_xlsx, R.mipmap.icon_other};
        int[] rows = {0, 3, 4, 5};
        for (int i = 0; i < rows.length; i++) {
            ImageView icon = row(list, rows[i]).findViewById(R.id.ivTitle);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        SmartRefreshLayout refresh = files.findViewById(R.id.smartRefresh);
        // After failLoadMore, autoLoadMore is called repeatedly until it reports that loading
        // started; the list then grows from 10 to 12 rows.
        failLoadMore(refresh);
        waitUntil(refresh::autoLoadMore);
        waitUntil(() -> rows(list) == 12);
        // mEnableLoadMore is private, so it is read by reflection; false means no further
        // load-more is offered once all 12 rows are shown.
        assertFalse((Boolean) ReflectionHelpers.getField(refresh, "mEnableLoadMore"));
        ((EditText) files.findViewById(R.id.etSearch)).setText("平面图");
        files.findViewById(R.id.tvSearch).performClick();
        // Searching replaces the paged list with the three matching rows.
        waitUntil(() -> rows(list) == 3);
        assertEquals("总平面图.pdf", rowText(list, 0, R.id.tvName));
    }

    @Test
    public void tappedFileDownloadsIntoTheCacheAndOpensByType() throws Exception {
        loginAsAdmin();
        shadowOf(App.getApplication()).grantPermissions(STORAGE);
        Activity files = open(FileListActivity.class, "folderId", "fd01", "name", "施工图纸");
        RecyclerView list = loaded(files, R.id.recyclerView, 10);
        // The cache directory lies under external storage in a folder named after the package;
        // both the download target and the already-present check use it.
        File cache = new File(Environment.getExternalStorageDirectory(), "com.sygl.manager/cache");

        clickRow(list, 6);
        Intent picture = nextStarted(files);
        File elevation = new File(cache, "fl07_elevation.png");
        assertEquals(elevation.getPath(), picture.getStringExtra("path"));
        // Only the first four bytes are compared; they are the opening bytes of the PNG signature,
        // showing that real image content was written.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(Files.readAllBytes(elevation.toPath()), 4));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        // The dialog's maximum equals the file length, so progress is counted in bytes, and the
        // dialog is already hidden once the download has finished.
        assertEquals(elevation.length(), progress.getMax());

        // the picture viewer shows it and closes on a tap
        Activity viewer = Robolectric.buildActivity(PicCheckActivity.class, picture).setup().get();
        ImageView photo = viewer.findViewById(R.id.ivPic);
        waitUntil(() -> photo.getDrawable() != null);
        photo.performClick();
        assertTrue(viewer.isFinishing());

        clickRow(list, 0);
        Intent pdf = nextStarted(files);
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // Non-image files open through ACTION_VIEW with a content URI from the app's FileProvider
        // and a MIME type chosen from the extension.
        assertEquals("content://com.sygl.manager.fileprovider/external/com.sygl.manager/cache/fl01_site-plan.pdf", pdf.getData().toString());

        // a file already in the cache opens without a download
        File section = new File(cache, "fl08_section.jpg");
        // A file already present under the expected name is opened as it is; its content stays
        // "cached", showing no download overwrote it.
        Files.write(section.toPath(), "cached".getBytes(StandardCharsets.UTF_8));
        clickRow(list, 7);
        assertEquals(section.getPath(), nextStarted(files).getStringExtra("path"));
        assertEquals("cached", new String(Files.readAllBytes(section.toPath()), StandardCharsets.UTF_8));

        // a file of the same name in another folder, opened once this screen is closed, is its own download
        EventBus.getDefault().unregister(files);
        Activity photos = open(FileListActivity.class, "folderId", "fd02", "name", "现场照片");
        clickRow(loaded(photos, R.id.recyclerView, 4), 3);
        File other = new File(nextStarted(photos).getStringExtra("path"));
        // The same picture name in folder fd02 maps to a different cache file, which exists after
        // its own download.
        assertNotEquals(elevation, other);
        assertTrue(other.exists());
    }

    @Test
    public void refusedStoragePermissionFetchesNothing() {
        loginAsAdmin();
        shadowOf(App.getApplication()).denyPermissions(STORAGE);
        Activity files = open(FileListActivity.class, "folderId", "fd01", "name", "施工图纸");
        clickRow(loaded(files, R.id.recyclerView, 10), 0);
        // The denial is delivered by hand through onRequestPermissionsResult, using the code and
        // permissions of the request the screen made.
        ShadowActivity.PermissionsRequest request = shadowOf(files).getLastRequestedPermission();
        files.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(files.getMainLooper()).idle();
        assertEquals("权限被拒绝", toast());
        // The only started intent is the permission request itself and nothing follows, so no file
        // was fetched or opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(files).getNextStartedActivity().getAction());
        assertNull(shadowOf(files).getNextStartedActivity());
    }
}
