/*
 * Shows bottom picker dialogs from the pickerview library: a plain list picker, a range picker
 * built from equal steps, and a year-month-day picker limited to a date range. Each method hides
 * the soft keyboard, builds and shows the dialog, and reports the choice through one of the nested
 * listener interfaces. Nothing is kept after show.
 */
package com.rentalix.oa.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerUtil {
    Activity activity;

    public PickerUtil(Activity activity) {
        this.activity = activity;
    }

    protected void hideInput() {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface SectionSelectListener {
        void onSelected(int start, int end, String unit);
    }

    public interface DateSelectListener {
        void onSelected(Date date);
    }

    /**
     * Reuses the range listener for a flat list: the chosen index is passed as both start and end,
     * and the item text as the third argument.
     */
    public void listPickerView(Context context, String tittle, List<String> list, final SectionSelectListener listener) {
        hideInput();
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int p1, int p2, int p3, View v) {
                listener.onSelected(p1, p1, list.get(p1));
            }
        }).setTitleText(tittle).setCancelText("取消").setSubmitText("确定").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * 区间选择器
     */
    public void sectionPickerView(Context context, String tittle, final String unit, final int start, int end, final int interval, final SectionSelectListener listener) {
        hideInput();
        final List<String> list = new ArrayList<>();
        // Start 10, end 35 and interval 10 yield 10-20 and 20-30. The leftover 30-35 is dropped
        // because 30 > 35 - 10.
        for (int i = start; i <= end - interval; i += interval) {
            list.add(i + "-" + (i + interval) + unit);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int p1, int p2, int p3, View v) {
                // start + p1 * interval rebuilds the lower bound from the wheel index.
                listener.onSelected(start + p1 * interval, start + p1 * interval + interval, list.get(p1));
            }
        }).setTitleText(tittle).setCancelText("取消").setSubmitText("确定").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * 日期时间选择器
     */
    public void datePicker(Context context, String tittle, Date selected, Date endDate, DateSelectListener listener) {
        hideInput();
        // Left at the current moment as the initial wheel position, while selected and endDate
        // bound the range.
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDateCalendare = Calendar.getInstance();
        // Only year, month and day are set, so the time of day keeps the current clock value. The
        // dialog shows no time wheels.
        selectedDate.set(selected.getYear()+1900, selected.getMonth(), selected.getDate());
        endDateCalendare.set(endDate.getYear()+1900, endDate.getMonth(), endDate.getDate());
        TimePickerView pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onSelected(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText(tittle)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setDate(startDate)
                .setRangDate(selectedDate, endDateCalendare)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pickerView.show();
    }
}
