/**
 * Stand-in for com.shawnlin.numberpicker.NumberPicker (not served by any registry): the looper's
 * BPM picker, on android.widget.NumberPicker. It reads app:np_min / app:np_max from the layout
 * (R.styleable.NumberPicker) and keeps the special index (the pack's own BPM) that the looper marks.
 */
package com.shawnlin.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import cos.mos.cynelix.R;

public class NumberPicker extends android.widget.NumberPicker {
    /** Index of the value the app marks as special (the pack's initial BPM / 5), or -1. */
    public int specialIndex = -1;

    /** The picker's value listener (the platform's, so setOnValueChangedListener takes it). */
    public interface OnValueChangeListener extends android.widget.NumberPicker.OnValueChangeListener {
    }

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only np_max and np_min are read; the library's NumberPicker, a LinearLayout rather than
        // the platform picker, also reads attributes such as np_value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        try {
            setMaxValue(a.getInt(R.styleable.NumberPicker_np_max, getMaxValue()));
            setMinValue(a.getInt(R.styleable.NumberPicker_np_min, getMinValue()));
        } finally {
            a.recycle();
        }
    }

    public void setSpecialIndex(int index) {
        specialIndex = index;
    }
}
