/*
 * Handles a long press on the preferences screen by showing the A/B test label as a toast and then
 * navigating to the debug screen.
 */
package app.tutorial2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.cynelix.core.AbTestManager;
import cos.mos.cynelix.R;
import cos.mos.cynelix.views.PreferenceFragment;

public final class PreferenceLongClickListener implements View.OnLongClickListener
{
    public final PreferenceFragment fragment;

    public PreferenceLongClickListener(PreferenceFragment f)
    {
        fragment = f;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        PreferenceFragment f = fragment;
        Context context = f.Q();
        AbTestManager manager = f.abTestManager;
        int version = manager.initialVersion;
        // Version 13 gives "A13" when abEnabled is true and "B13" otherwise; any other
        // initialVersion shows "OLD".
        String label = version == 13
                ?
                (manager.abEnabled ? "A" : "B") + version
                :
                "OLD";
        Toast.makeText(context, label, Toast.LENGTH_SHORT).show();
        // and opens the debug screen (action 0x7f09004b, the graph's action next to the others)
        f.navController.controller.navigate(R.id.action_preferenceFragment_to_debugFragment);
        // Returning true consumes the long press, so the view does not also handle it as a click.
        return true;
    }
}
