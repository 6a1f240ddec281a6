/*
 * Exercises the dialog pickers in PickerUtil and ListPickerUtil, and both UrlUtil.showImg
 * variants, against a bare AppCompatActivity rebuilt before each test. Pickers are driven through
 * the latest AlertDialog that Robolectric recorded, and each listener appends to a list so results
 * can be compared in call order. The preview test reads the Intent that showImg starts and checks
 * which URL prefix each variant puts in front of the file names.
 */
package com.rentalix.oa.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.rentalix.oa.AppTest;
import com.rentalix.oa.mvvm.http.RetrofitClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The pickers and the image preview. */
@RunWith(RobolectricTestRunner.class)
public class PickersAndPreviewTest extends AppTest {

    private AppCompatActivity activity;
    /**
     * JUnit creates a fresh instance per test, so this list only gathers the picks of the current
     * test, in order.
     */
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        // A plain activity is enough to host the pickers' dialogs; no app screen is needed.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Picks the item (when given) in the latest dialog and presses its positive button. */
    private static AlertDialog choose(int item) {
        // Idling first lets a dialog posted to the main looper appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A negative item skips the list selection, for dialogs such as the date pickers that only
        // need confirming.
        if (item >= 0) {
            shadowOf(dialog).clickOnItem(item);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again runs callbacks posted by the click before the caller makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void listAndSectionPickersReportTheChoice() {
        PickerUtil picker = new PickerUtil(activity);
        // From 0 to 10 in steps of 5, the items are "0-5米" and "5-10米". Choosing item 1 reports
        // start 5, end 10 and the label "5-10米".
        picker.sectionPickerView(activity, "t", "米", 0, 10, 5, (s, e, u) -> got.add(s + "," + e + "," + u));
        assertEquals("0-5米", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));
        choose(1);
        // The list picker reports the chosen index twice, then the item's text, so index 2 gives
        // "2,2,丙".
        picker.listPickerView(activity, "t", Arrays.asList("甲", "乙", "丙"), (s, e, u) -> got.add(s + "," + e + "," + u));
        choose(2);
        // ListPickerUtil steps 10 to 30 by 10 with unit "m", so item 1 reports "20,30,20-30m".
        new ListPickerUtil(activity, null).sectionPickerView(activity, "t", "m", 10, 30, 10,
                (s, e, u) -> got.add(s + "," + e + "," + u));
        choose(1);
        assertEquals(Arrays.asList("5,10,5-10米", "2,2,丙", "20,30,20-30m"), got);
    }

    @Test
    public void datePickerReportsTheChosenDateWithinTheRange() {
        Calendar from = Calendar.getInstance();
        // Calendar.set leaves the milliseconds from the current time; only date fields are
        // asserted later.
        from.set(2020, Calendar.JANUARY, 1, 8, 0, 0);
        Calendar to = Calendar.getInstance();
        to.set(2020, Calendar.MARCH, 1, 18, 0, 0);
        List<Date> dates = new ArrayList<>();
        ListPickerUtil picker = new ListPickerUtil(activity, null);
        picker.datePicker(activity, "t", from.getTime(), to.getTime(), dates::add);

        // Opens on today, which lies after the range, so the end day is offered.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The DatePicker is found by walking the dialog's decor view, since the dialog does not
        // expose it.
        DatePicker day = findDatePicker(dialog.getWindow().getDecorView());
        assertEquals(Calendar.MARCH, day.getMonth());
        assertEquals(1, day.getDayOfMonth());
        // February 10 lies inside the range, so the picker keeps it and the confirmed date carries
        // it.
        day.updateDate(2020, Calendar.FEBRUARY, 10);
        choose(-1);
        Calendar chosen = Calendar.getInstance();
        chosen.setTime(dates.get(0));
        assertEquals(2020, chosen.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, chosen.get(Calendar.MONTH));
        assertEquals(10, chosen.get(Calendar.DAY_OF_MONTH));

        // PickerUtil's date-only picker: confirming at once gives the range's last day.
        new PickerUtil(activity).datePicker(activity, "t", from.getTime(), to.getTime(), dates::add);
        choose(-1);
        chosen.setTime(dates.get(1));
        assertEquals(Calendar.MARCH, chosen.get(Calendar.MONTH));
        assertEquals(1, chosen.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * A depth-first search for a shown ImageView holding a BitmapDrawable. It stops at the first
     * match, so a placeholder of another drawable type does not count.
     */
    private static boolean loadedImage(View view) {
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loadedImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first DatePicker found depth-first, or null if the tree has none.
     */
    private static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DatePicker found = findDatePicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showImgPreviewsServerPicturesOrNothing() throws InterruptedException {
        String base = RetrofitClient.BASE_URL;
        // The utils-package variant puts "exceptionReport/getFile/" after BASE_URL before each
        // comma-separated name.
        Intent preview = started(() -> UrlUtil.showImg(activity, "a.png,b.png"));
        assertPreview(preview, base + "exceptionReport/getFile/");
        // the preview shows the first server picture through GlideEngine
        Activity shown = Robolectric.buildActivity(PictureExternalPreviewActivity.class, preview).setup().get();
        // The picture loads asynchronously, so the test polls until a bitmap is shown.
        waitUntil(() -> loadedImage(shown.getWindow().getDecorView()));
        // The img-package variant uses BASE_URL alone as the prefix.
        assertPreview(started(() -> com.rentalix.oa.utils.img.UrlUtil.showImg(activity, "a.png,b.png")), base);
        // An empty list of names starts no activity in either variant.
        assertNull(started(() -> UrlUtil.showImg(activity, "")));
        assertNull(started(() -> com.rentalix.oa.utils.img.UrlUtil.showImg(activity, "")));
    }

    /** The activity that show starts; PictureSelector drops a preview within 800 ms (real time) of the last. */
    private Intent started(Runnable show) throws InterruptedException {
        // 850 ms clears the 800 ms window, so each call counts as a new preview.
        Thread.sleep(850);
        show.run();
        // getNextStartedActivity removes what it returns, and gives null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Both variants must open the external preview with the two pictures in their given order, at
     * position 0.
     */
    private static void assertPreview(Intent intent, String prefix) {
        assertEquals(PictureExternalPreviewActivity.class.getName(), intent.getComponent().getClassName());
        List<LocalMedia> pictures = intent.getParcelableArrayListExtra("previewSelectList");
        assertEquals(2, pictures.size());
        assertEquals(prefix + "a.png", pictures.get(0).getPath());
        assertEquals(prefix + "b.png", pictures.get(1).getPath());
        assertEquals(0, intent.getIntExtra("position", -1));
    }
}
