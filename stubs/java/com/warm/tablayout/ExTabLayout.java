/**
 * Stand-in for com.warm.tablayout.ExTabLayout (not served by any registry): the genre tabs of the
 * packs screen, on material's TabLayout (the app only calls setupWithViewPager).
 */
package com.warm.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class ExTabLayout extends TabLayout {
    public ExTabLayout(Context context) {
        super(context);
    }

    public ExTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
