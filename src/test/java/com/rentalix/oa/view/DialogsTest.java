/*
 * Checks the dictionary choosers and the simple custom views on a bare AppCompatActivity rebuilt
 * before each test. Dialog fragments are shown through its FragmentManager. The main looper is
 * idled after each show or click, so transactions and dismissals finish before the assertions. row
 * forces a layout so list rows exist without a real window. The same three department entries feed
 * both choosers, so picks can be checked by identity and by their joined codes and names.
 */
package com.rentalix.oa.view;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalix.oa.AppTest;
import com.rentalix.oa.bean.Dictionary;
import com.sygl.manager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The dictionary choosers, HintDialog, LoadView and EmptyView. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends AppTest {

    private AppCompatActivity activity;
    private FragmentManager fm;
    /**
     * Each entry pairs a code (A1, B2, C3) with a name; the multi chooser joins these two fields.
     */
    private final List<Dictionary> entries = Arrays.asList(
            new Dictionary(1L, "1", "dept", "部门", "A1", "工程部"),
            new Dictionary(2L, "2", "dept", "部门", "B2", "财务部"),
            new Dictionary(3L, "3", "dept", "部门", "C3", "安全部"));

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
    }

    /**
     * Runs the pending main-looper tasks, such as fragment transactions and posted clicks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The n-th laid-out row of the shown dialog's list. */
    private static View row(DialogFragment dialog, int n) {
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        // The list is measured at an exact 480×800 and laid out so that RecyclerView binds its
        // rows. Without this, findViewHolderForAdapterPosition would find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    @Test
    public void dictionaryDialogHandsTappedEntryToListener() {
        DictionaryDialog dialog = DictionaryDialog.newInstance("部门");
        // The entries are handed over before show; the title passed to newInstance appears in the
        // dialog's tvName.
        dialog.refresh(entries);
        List<Dictionary> chosen = new ArrayList<>();
        dialog.setOnDialogclickListener(chosen::add);
        dialog.show(fm, "dict");
        idle();
        assertEquals("部门", ((TextView) dialog.getView().findViewById(R.id.tvName)).getText().toString());
        View second = row(dialog, 1);
        assertEquals("财务部", ((TextView) second.findViewById(R.id.tvName)).getText().toString());

        // A tap hands the very same Dictionary object to the listener, then dismisses the dialog,
        // so its tag is no longer found.
        second.performClick();
        idle();
        assertEquals(1, chosen.size());
        assertSame(entries.get(1), chosen.get(0));
        assertNull(fm.findFragmentByTag("dict"));

        // the factory without a title opens too
        DictionaryDialog.newInstance().show(fm, "plain");
        idle();
        assertNotNull(fm.findFragmentByTag("plain"));
    }

    @Test
    public void dictionaryMultiDialogJoinsTickedEntriesOrSkipsWhenNone() {
        List<String> got = new ArrayList<>();
        DictionaryMultiDialog dialog = DictionaryMultiDialog.newInstance("部门");
        dialog.refresh(entries);
        dialog.setOnDialogclickListener((codes, names) -> got.add(codes + "|" + names));
        dialog.show(fm, "multi");
        idle();
        ((CheckBox) row(dialog, 0).findViewById(R.id.cbSelect)).setChecked(true);
        ((CheckBox) row(dialog, 2).findViewById(R.id.cbSelect)).setChecked(true);
        dialog.getView().findViewById(R.id.bSure).performClick();
        idle();
        assertEquals(Arrays.asList("A1,C3|工程部,安全部"), got);
        assertNull(fm.findFragmentByTag("multi"));

        // Nothing ticked: no call, but the dialog still closes.
        DictionaryMultiDialog empty = DictionaryMultiDialog.newInstance();
        empty.refresh(entries);
        empty.setOnDialogclickListener((codes, names) -> got.add(codes));
        empty.show(fm, "none");
        idle();
        empty.getView().findViewById(R.id.bSure).performClick();
        idle();
        assertEquals(1, got.size());
        assertNull(fm.findFragmentByTag("none"));
    }

    @Test
    public void hintDialogConfirmAndInput() {
        HintDialog dialog = new HintDialog(activity);
        // A null listener hides both the confirm button and its divider.
        dialog.setOnConfirmListener(null);
        assertEquals(View.GONE, dialog.findViewById(R.id.bConfirm).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.divider).getVisibility());

        List<HintDialog> confirmed = new ArrayList<>();
        // Setting a listener shows both again, and a click passes the dialog itself to the
        // listener.
        dialog.setOnConfirmListener((d, v) -> confirmed.add(d));
        dialog.show();
        idle();
        View confirm = dialog.findViewById(R.id.bConfirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.divider).getVisibility());
        confirm.performClick();
        assertEquals(Arrays.asList(dialog), confirmed);

        EditText input = dialog.findViewById(R.id.tvContent);
        // getMsgContent trims the input; whitespace-only text gives null rather than an empty
        // string.
        input.setText("  ab ");
        assertEquals("ab", dialog.getMsgContent());
        input.setText("   ");
        assertNull(dialog.getMsgContent());
    }

    @Test
    public void loadAndEmptyViewsShowTheirText() {
        LoadView load = new LoadView(activity);
        load.setInfo("加载中");
        assertEquals("加载中", ((TextView) load.findViewById(R.id.tvText)).getText().toString());

        EmptyView empty = new EmptyView(activity);
        // Only the hint text is checked here, not the image resource.
        empty.initView(R.mipmap.ic_img_error, "暂无数据");
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.tvHint)).getText().toString());
    }
}
