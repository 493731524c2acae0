package com.facebook.imagepipeline.nativecode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.LinkedHashMap;

/**
 * Adapter: an R8-merged holder of static helpers from served libraries:
 * g = AppCompatResources.getDrawable, f = AppCompatResources.getColorStateList, and
 * m = Dagger's newLinkedHashMapWithExpectedSize (a LinkedHashMap sized for that many entries).
 */
public final class b_2 {
    private b_2() {
    }

    /** AppCompatResources.getDrawable. */
    public static Drawable g(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** AppCompatResources.getColorStateList. */
    public static ColorStateList f(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    /** A LinkedHashMap that holds {@code expectedSize} entries without growing. */
    public static <K, V> LinkedHashMap<K, V> m(int expectedSize) {
        int capacity;
        if (expectedSize < 3) {
            capacity = expectedSize + 1;
        } else if (expectedSize < (1 << 30)) {
            capacity = (int) (expectedSize / 0.75f + 1.0f);
        } else {
            capacity = Integer.MAX_VALUE;
        }
        return new LinkedHashMap<>(capacity);
    }
}
