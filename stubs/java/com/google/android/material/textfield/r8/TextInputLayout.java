package com.google.android.material.textfield.r8;

/**
 * Shape of material TextInputLayout's private state as its edit-text watcher reads it, under the
 * R8 names TextWatcherAdapter's default kind uses (s = label state update, V0 = restoring, t/n =
 * counter, A/t(int) = placeholder). No code builds that kind: the served layout runs its own
 * watcher.
 */
public abstract class TextInputLayout {
    public boolean V0;
    public boolean t;
    public boolean A;

    public abstract void s(boolean animate, boolean force);

    public abstract void n(int length);

    public abstract void t(int length);
}
