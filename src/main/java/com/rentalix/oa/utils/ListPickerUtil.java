/*
 * Shows bottom picker dialogs from the pickerview library for an activity. There are two pickers:
 * a range picker that splits a numeric span into equal steps, and a date-time picker whose wheels,
 * cycling and outside-tap behaviour come from this instance's setters. Each show method hides the
 * soft keyboard, builds and shows the dialog, and reports the choice through a PickerUtil
 * listener. While a date dialog is open it sits in a map under a fresh UUID, so its change
 * listener can find it and clamp the wheels; dismissing the dialog removes the entry.
 */
package com.rentalix.oa.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.hutool.core.util.StrUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListPickerUtil {

    private Activity activity;
    private Map<String, Object> data;
    /**
     * Flags for the year, month, day, hour, minute and second wheels, with seconds hidden by
     * default. The flags are read only when datePicker builds a dialog, so changing them affects
     * later dialogs only.
     */
    private boolean[] showType = new boolean[]{true, true, true, true, true, false};
    private boolean isCyclic = false;
    private boolean isOutSideCancelable = true;

    /**
     * Holds open date dialogs keyed by the UUID made in datePicker. An entry lives from show until
     * dismiss.
     */
    Map<String, TimePickerView> timePickerViewMap = new HashMap<>();

    public ListPickerUtil(Activity activity, Map<String, Object> data) {
        this.data = data;
        this.activity = activity;
    }

    public void setShowType(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
        this.showType = new boolean[]{year, month, day, hour, minute, second};
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
    }

    public void setOutSideCancelable(boolean outSideCancelable) {
        isOutSideCancelable = outSideCancelable;
    }

    /**
     * peekDecorView returns null when the window has no decor yet, and then there is no keyboard
     * to hide.
     */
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
     * 区间选择器
     */
    public void sectionPickerView(Context context, String tittle, final String unit, final int start, int end, final int interval, final PickerUtil.SectionSelectListener listener) {
        hideInput();
        final List<String> list = new ArrayList<>();
        // The bound end - interval keeps every item inside end. For example, start 0, end 100 and
        // interval 20 give five items, 0-20 through 80-100. A span shorter than one interval gives
        // an empty list.
        for (int i = start; i <= end - interval; i += interval) {
            list.add(i + "-" + (i + interval) + unit);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int p1, int p2, int p3, View v) {
                // The bounds are rebuilt from the wheel index rather than parsed from the label:
                // index 2 with start 0 and interval 20 reports 40 and 60.
                listener.onSelected(start + p1 * interval, start + p1 * interval + interval, list.get(p1));
            }
        }).setTitleText(tittle).setCancelText("取消").setSubmitText("确定").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * 日期时间选择器
     */
    public void datePicker(Context context, String tittle, Date selected, Date endDate, PickerUtil.DateSelectListener listener) {
        // Opens on the current time, with selected as the earliest allowed value and endDate as
        // the latest.
        datePicker(context, tittle, new Date(), selected, endDate, listener);
    }

    /**
     * 日期时间选择器
     */
    public void datePicker(Context context, String tittle, Date date, Date selected, Date endDate, PickerUtil.DateSelectListener listener) {
        hideInput();
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDateCalendare = Calendar.getInstance();
        // Date getters count years from 1900, hence the offset. Only five fields are set, so
        // seconds and milliseconds keep the current time's values.
        startDate.set(date.getYear()+1900, date.getMonth(), date.getDate(), date.getHours(), date.getMinutes());
        selectedDate.set(selected.getYear()+1900, selected.getMonth(), selected.getDate(), selected.getHours(), selected.getMinutes());
        endDateCalendare.set(endDate.getYear()+1900, endDate.getMonth(), endDate.getDate(), endDate.getHours(), endDate.getMinutes());
        String uuid = StrUtil.uuid();
        TimePickerView pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onSelected(date);
            }
        })
                .setType(showType)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText(tittle)
                .setOutSideCancelable(this.isOutSideCancelable)
                .isCyclic(this.isCyclic)
                .setDate(startDate)
                .setRangDate(selectedDate, endDateCalendare)
                .setTimeSelectChangeListener(changedDate -> {
                    // The lookup finds nothing once the dialog has been dismissed, so late
                    // callbacks do nothing.
                    TimePickerView dayPicker = timePickerViewMap.get(uuid);
                    if (dayPicker != null) {
                        // Snaps the wheels back to the nearest bound when scrolling leaves the
                        // range, comparing against the original Date values.
                        if (changedDate.getTime() < selected.getTime()) {
                            dayPicker.setDate(selectedDate);
                        }
                        if (changedDate.getTime() > endDate.getTime()) {
                            dayPicker.setDate(endDateCalendare);
                        }
                    }
                })
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        // Registered before show so the change listener finds the dialog from the first scroll.
        timePickerViewMap.put(uuid, pickerView);
        pickerView.show();
        // Drops the map entry when the dialog closes, so the map holds only open dialogs.
        pickerView.setOnDismissListener(o -> timePickerViewMap.remove(uuid));
    }
}
