package app.controls;

/** Readable alias of android.widget.NumberPicker.OnValueChangeListener (the looper's BPM picker). */
public interface ValueChangeListener extends android.widget.NumberPicker.OnValueChangeListener {
}
