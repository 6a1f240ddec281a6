// Stand-in for Android-PickerView's OptionsPickerBuilder (not served by any registry).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private String submitText;
    private String cancelText;
    // Wheel styling: stored only, the plain dialog does not use it.
    private int dividerColor;
    private int textColorCenter;
    private int contentTextSize;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, title, submitText, cancelText);
    }
}
