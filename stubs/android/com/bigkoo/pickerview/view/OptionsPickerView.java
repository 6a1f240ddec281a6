// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): a plain
// single-choice AlertDialog instead of the wheel.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final String submitText;
    private final String cancelText;
    private List<?> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             String submitText, String cancelText) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public void setPicker(List<?> items) {
        this.items = items;
    }

    public void show() {
        final String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        selected = 0;
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, 0, (d, which) -> selected = which)
                .setPositiveButton(submitText, (d, which) -> {
                    // An empty list has nothing to choose.
                    if (selected < labels.length && listener != null) {
                        // The second and third levels are always 0 and the View is null here,
                        // where the library passes its wheel positions and the clicked button's
                        // view.
                        listener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .setNegativeButton(cancelText, null)
                .create();
        dialog.show();
    }
}
