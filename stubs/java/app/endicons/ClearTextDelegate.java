package app.endicons;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Shape of material's clear-text end icon delegate as TextWatcherAdapter kind 2 reads it: the
 * layout it serves and its icon visibility. No code builds that kind: the served TextInputLayout
 * runs its own end icon.
 */
public abstract class ClearTextDelegate {
    public TextInputLayout textInputLayout;

    public abstract void setIconVisible(boolean visible);
}
