/*
 * Checks the static helpers one rule at a time. These cover relative and absolute date text, UTC
 * conversion, objects and lists kept by CacheUtils, JSON parsing, YsUtil's URLs and times, and the
 * remembered login. They also cover click throttling, bitmap sample size, clickable spans and
 * image loading into views. Clock-dependent checks either line up with the start of a second or
 * poll with waitUntil.
 */
package com.rentalix.oa.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rentalix.oa.AppTest;
import com.rentalix.oa.bean.Dictionary;
import com.rentalix.oa.utils.img.OpionUtil;
import com.rentalix.oa.ys.YsUtil;
import com.sygl.manager.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The helpers' rules. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest extends AppTest {

    /**
     * The application context is used by the cache and image tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dateUtilIntervalsAndFormats() throws InterruptedException {
        // Start early in a second so the clock cannot tick over during the checks.
        while (System.currentTimeMillis() % 1000 > 300) {
            Thread.sleep(20);
        }
        // getTs is in seconds: the absolute case below multiplies by 1000 to build a Date. So each
        // "ago" value is a number of seconds.
        long now = DateUtil.getTs();
        // The values sit on the boundaries. Under 10 s shows "刚刚", 10–59 s shows seconds, 60 s
        // starts minutes, 3600 s starts hours, and 86399 s is still "23小时前". For example, 3599 s
        // is 59 minutes.
        long[] ago = {9, 10, 59, 60, 3599, 3600, 86399};
        String[] shown = {"刚刚", "10秒前", "59秒前", "1分钟前", "59分钟前", "1小时前", "23小时前"};
        for (int i = 0; i < ago.length; i++) {
            assertEquals(shown[i], DateUtil.getInterval(now - ago[i]));
        }
        // At exactly one day (86400 s) the text switches to an absolute "MM-dd HH:mm" in the
        // default time zone.
        long dayAgo = now - 86400;
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(new Date(dayAgo * 1000)), DateUtil.getInterval(dayAgo));

        assertEquals("2017/08/11", DateUtil.format(DateUtil.parse("2017-08-11", "yyyy-MM-dd"), "yyyy/MM/dd"));
        // parse returns null for empty or unparsable text instead of throwing, and format turns a
        // null Date into an empty string.
        assertNull(DateUtil.parse("", "yyyy-MM-dd"));
        assertNull(DateUtil.parse("soon", "yyyy-MM-dd"));
        assertEquals("", DateUtil.format((Date) null, "yyyy"));
        // An ISO timestamp with "T" is reduced to minutes; the seconds are dropped.
        assertEquals("2017-08-11 11:24", DateUtil.format("2017-08-11T11:24:36"));
    }

    @Test
    public void timeConverterSwitchesBetweenUtcAndLocal() {
        TimeZone before = TimeZone.getDefault();
        // The default zone is pinned to UTC+8, so 03:04Z becomes 11:04 and back. It is restored in
        // finally so other tests keep their own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2020-01-02 11:04", TimeConverterUtil.UTCChangeToLocal("2020-01-02T03:04:05.000Z", "yyyy-MM-dd HH:mm"));
            assertEquals("2020-01-02 03:04", TimeConverterUtil.LocalChangeToUTC("2020-01-02 11:04", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm"));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void cacheUtilsAndJsonUtilsRoundTrip() {
        CacheUtils.setSharePre(context, "dict", new Dictionary(1L, "1", "t", "类型", "A1", "工程部"));
        // The stored object is read back by key and class and rebuilt as a Dictionary.
        assertEquals("工程部", ((Dictionary) CacheUtils.getSharePreObj(context, "dict", Dictionary.class)).getCodeName());

        CacheUtils.setDataList(context, "list", Arrays.asList(new Dictionary(1L, "1", "t", "类型", "A1", "工程部"),
                new Dictionary(2L, "2", "t", "类型", "B2", "财务部")));
        // Writing an empty list under the same key leaves the earlier two entries in place, as the
        // size of 2 below shows.
        CacheUtils.setDataList(context, "list", Arrays.<Dictionary>asList());
        List<Dictionary> back = CacheUtils.getDataList(context, "list", Dictionary.class);
        assertEquals(2, back.size());
        assertEquals("B2", back.get(1).getCode());

        // Malformed JSON yields null instead of an exception.
        assertNull(JsonUtils.strToJson("{code:", Dictionary.class));
    }

    @Test
    public void ysUtilUrlAndTimes() {
        assertEquals("ezopen://open.ys7.com/ABC123/1.live", YsUtil.url("ABC123", 1));
        // format and parse both turn "yyyy-MM-dd HH:mm" into a 14-digit form with the seconds as
        // "00". format maps empty text to "", while parse maps unparsable text to null.
        assertEquals("20200102030400", YsUtil.format("2020-01-02 03:04"));
        assertEquals("", YsUtil.format(""));
        assertEquals("20200102030400", YsUtil.parse("2020-01-02 03:04"));
        assertNull(YsUtil.parse("later"));
    }

    @Test
    public void utilRemembersAccountUntilLogout() {
        Util.autoLogin("admin", "123456");
        assertEquals("admin/123456/true", Util.getAccount() + "/" + Util.getPwd() + "/" + Util.isAutoLogin());
        // logout clears the account and password to empty strings and turns auto-login off.
        Util.logout();
        assertEquals("//false", Util.getAccount() + "/" + Util.getPwd() + "/" + Util.isAutoLogin());
        // The MD5 helper gives lowercase hexadecimal, 32 characters long.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Util.MD5("123456"));
    }

    @Test
    public void preventClicksDropsARepeatWithinASecond() {
        // nanoTime makes the key unique, so earlier checks in the same JVM cannot throttle it.
        String key = "helpers" + System.nanoTime();
        // The first check on a key returns false (allowed), and a repeat within the window returns
        // true (dropped). Another key is counted on its own.
        assertFalse(PreventClicksUtil.check(key));
        assertTrue(PreventClicksUtil.check(key));
        assertFalse(PreventClicksUtil.check(key + "other"));
        // The library's PreventClicksUtil keeps its own record: a key that was just used in the
        // app's copy still starts at false there.
        assertFalse(com.lorvinix.mylibrary.utils.PreventClicksUtil.check(key));
        assertTrue(com.lorvinix.mylibrary.utils.PreventClicksUtil.check(key));
    }

    @Test
    public void sampleSizeAndSpans() {
        BitmapFactory.Options big = new BitmapFactory.Options();
        big.outWidth = 4000;
        big.outHeight = 3000;
        // A 4000×3000 image against a 1000×1000 request expects 3, so the result is not limited to
        // powers of two. Requesting the exact size gives 1.
        assertEquals(3, BitmapCompress.calculateInSampleSize(big, 1000, 1000));
        assertEquals(1, BitmapCompress.calculateInSampleSize(big, 4000, 3000));

        // Every "ab" in "ab-ab-c" gets its own span, at 0–2 and 3–5. The "-" and "c" get none.
        SpannableString s = TextSpanUtil.setSpanColorStr("ab-ab-c", "ab", 0xFFFF0000);
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        assertEquals("0-2 3-5", s.getSpanStart(spans[0]) + "-" + s.getSpanEnd(spans[0]) + " "
                + s.getSpanStart(spans[1]) + "-" + s.getSpanEnd(spans[1]));
    }

    @Test
    public void imgUtilsLoadIntoImageView() {
        ImageView first = imageView();
        ImgUtil.load(context, R.mipmap.icon_folder, first);
        ImageView second = imageView();
        com.rentalix.oa.utils.img.ImgUtil.load(context, OpionUtil.defaultOption(), R.mipmap.icon_pdf, second);
        // Waits for the pictures' own colours in place of the grey placeholder (the error image is red).
        waitUntil(() -> centre(first) == 0xFFF5B72E && centre(second) == 0xFFD32F2F);
    }

    /**
     * Reads the centre pixel as ARGB. This requires the drawable to be a BitmapDrawable, so it is
     * only meaningful once a picture has loaded.
     */
    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Sized, so Glide need not wait for a layout. */
    private ImageView imageView() {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(96, 96));
        return view;
    }
}
