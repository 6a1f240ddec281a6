// Stand-in for Android-PickerView's TimePickerView (not served by any registry): an AlertDialog
// holding a DatePicker, plus a TimePicker when hour or minute is shown.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final boolean[] type;
    private final String title;
    private final String submitText;
    private final String cancelText;
    private final boolean outSideCancelable;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private OnDismissListener dismissListener;
    private DatePicker datePicker;
    private TimePicker timePicker;
    // True while setDate moves the pickers, so the move is not reported as a change.
    private boolean moving;

    /** type: year, month, day, hour, minute, second; date, start and end may be null. */
    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, String title, String submitText, String cancelText,
                          boolean outSideCancelable, Calendar date, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.changeListener = changeListener;
        this.type = type;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.outSideCancelable = outSideCancelable;
        this.current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.start = start;
        this.end = end;
    }

    public void show() {
        clamp(current);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The date part shows year, month and day whatever type[0] to type[2] hold, where the
        // library shows only the wheels whose flags are true.
        datePicker = new DatePicker(context);
        if (start != null) {
            datePicker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            datePicker.setMaxDate(end.getTimeInMillis());
        }
        datePicker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> changed());
        content.addView(datePicker);
        timePicker = null;
        // Either flag brings both hour and minute, and type[5] never adds a seconds field, unlike
        // the library, which gives one wheel per flag.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(current.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(current.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, hour, minute) -> changed());
            content.addView(timePicker);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scroll)
                .setPositiveButton(submitText, (d, which) -> {
                    // The pickers may show a time of day outside the range on its first or last day.
                    Calendar c = clamp(picked());
                    if (listener != null) {
                        // The View is always null here; the library passes the clicked button's
                        // view.
                        listener.onTimeSelect(c.getTime(), null);
                    }
                })
                .setNegativeButton(cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        });
        dialog.show();
    }

    /** Moves the pickers to the given date (kept within the range). */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        clamp(current);
        moving = true;
        if (datePicker != null) {
            datePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            timePicker.setHour(current.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(current.get(Calendar.MINUTE));
        }
        moving = false;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private void changed() {
        if (!moving && changeListener != null) {
            changeListener.onTimeSelectChanged(picked().getTime());
        }
    }

    // Keeps c within the range set by setRangDate.
    private Calendar clamp(Calendar c) {
        if (start != null && c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        return c;
    }

    // The pickers' values; fields without a picker (seconds, hidden time) keep the last set date's.
    private Calendar picked() {
        Calendar c = (Calendar) current.clone();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        return c;
    }
}
