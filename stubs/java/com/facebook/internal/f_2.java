package com.facebook.internal;

/** Stand-in under its R8 name: SoLoader's shared-library manifest entry (name, hash). */
public class f_2 {
    public final String name;
    public final String hash;

    public f_2(String name, String hash, int kind) {
        this.name = name;
        this.hash = hash;
    }
}
