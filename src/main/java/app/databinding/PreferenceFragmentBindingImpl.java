/*
 * Binds the preference screen: two included FragmentPreferenceItemBinding rows, each given label
 * text and a ClickListener with id 1 or 2, the ids onClick branches on. m, k and e reach both
 * rows: m resets them too, k counts their pending work, and e ends by calling f on each. Clicks do
 * nothing while preferenceFragment is null.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.r8.ViewDataBinding;
import androidx.fragment.app.FragmentHostCallback;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import compat.ContextCompatHelper;
import cos.mos.cynelix.R;
import cos.mos.cynelix.views.PreferenceFragment;

public final class PreferenceFragmentBindingImpl extends PreferenceFragmentBinding implements ClickHandler {

    public static final com.facebook.v_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final FragmentPreferenceItemBinding rateItem;
    public final FragmentPreferenceItemBinding shareItem;
    public final ClickListener rateClickListener;
    public final ClickListener shareClickListener;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new com.facebook.v_2(6);
        sIncludes.r(
                1,
                new String[]{"fragment_preference_item", "fragment_preference_item"},
                new int[]{2, 3},
                new int[]{R.layout.fragment_preference_item, R.layout.fragment_preference_item});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_preference_toolbar, 4);
        sViewsWithIds.put(R.id.fragment_preference_title, 5);
    }

    public PreferenceFragmentBindingImpl(View view) {
        this(view, ViewDataBinding.o(view, 6, sIncludes, sViewsWithIds));
    }

    private PreferenceFragmentBindingImpl(View view, Object[] bindings) {
        super(null, view, (Toolbar) bindings[4], (TextView) bindings[5]);

        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 2 and 3 are the same indices passed alongside the two item layouts in the static
        // block.
        this.rateItem = (FragmentPreferenceItemBinding) bindings[2];
        if (rateItem != null) {
            rateItem.t = this;
        }
        this.shareItem = (FragmentPreferenceItemBinding) bindings[3];
        if (shareItem != null) {
            shareItem.t = this;
        }

        u(view);

        this.rateClickListener = new ClickListener(this, 1);
        this.shareClickListener = new ClickListener(this, 2);

        m();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // 0x2 is the only bit e tests, so a full pass rewrites both rows' texts and listeners;
            // each row's own m sets its full bit too.
            mDirtyFlags = 2L;
        }
        rateItem.m();
        shareItem.m();
        r();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rateItem.k()) {
            return true;
        }
        if (shareItem.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rateItemText = null;
        String shareItemText = null;

        // The texts come from string resources, so they are set only on a full rebind; the row
        // setters set the rows' 0x1 and 0x2 bits.
        if ((dirtyFlags & 0x2L) != 0) {
            rateItemText = o.getResources().getString(R.string.rate_app);

            rateItem.setText(rateItemText);
            rateItem.setClickListener(rateClickListener);

            shareItemText = o.getResources().getString(R.string.share);

            shareItem.setText(shareItemText);
            shareItem.setClickListener(shareClickListener);
        }

        // Called on every pass, even when bit 0x2 was clear.
        rateItem.f();
        shareItem.f();
    }

    @Override
    public final void onClick(View view, int id) {
        if (id == 1) {
            PreferenceFragment fragment = preferenceFragment;
            if (fragment != null) {
                // Id 1 passes P() to preferenceStore.rate, then logs Setting/Rate.
                fragment.preferenceStore.rate(fragment.P());
                fragment.eventLogger.logEvent("Setting", "Rate");
            }

        } else if (id == 2) {
            PreferenceFragment fragment = preferenceFragment;
            if (fragment != null) {
                // Id 2 builds a plain-text ACTION_SEND intent carrying share_text formatted with
                // the package name from l(), and wraps it in a chooser titled share_title.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Object[] formatArgs = {fragment.l().getPackageName()};
                intent.putExtra("android.intent.extra.TEXT",
                        fragment.Q().getResources().getString(R.string.share_text, formatArgs));
                intent.setType("text/plain");
                Intent chooser = Intent.createChooser(intent, fragment.Q().getResources().getString(R.string.share_title));
                FragmentHostCallback<?> host = fragment.E;
                // When E is null, this throws before anything is started and before Share is
                // logged.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                Context context = fragment.Q();
                // API 16 and above go through ContextCompatHelper with null as the third argument.
                if (Build.VERSION.SDK_INT >= 16) {
                    ContextCompatHelper.startActivity(context, chooser, null);
                } else {
                    context.startActivity(chooser);
                }
                fragment.eventLogger.logEvent("Setting", "Share");
            }
        }
    }

}
