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
        // Wheel styling: the plain dialog has no wheel.
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        // Wheel styling: the plain dialog has no wheel.
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        // Wheel styling: the plain dialog has no wheel.
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, title, submitText, cancelText);
    }
}
