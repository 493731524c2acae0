/*
 * Observes values for MainFragment by kind. Kinds 0 and 1 take one-shot ValueHolder events: kind 0
 * calls navController.m with the packs destination, and kind 1 navigates to the tutorial list. Any
 * other kind drives the record image animation from a Boolean.
 */
package app.tutorial2;

import android.graphics.drawable.Animatable;

import androidx.lifecycle.Observer;

import app.cynelix.ValueHolder;
import app.ui.effects.BlinkingDrawable;
import app.ui.effects.GrowDrawable;
import cos.mos.cynelix.R;
import cos.mos.cynelix.views.MainFragment;
import navigation.DirectAction;

public final class MainObserver implements Observer
{
    public final int kind;
    public final MainFragment fragment;

    public MainObserver(MainFragment main, int which)
    {
        kind = which;
        fragment = main;
    }

    @Override
    public final void onChanged(Object value)
    {
        switch (kind)
        {
            case 0:
                ValueHolder holder = (ValueHolder) value;
                // Each event acts only while its flag is false and then sets the flag, so a holder
                // delivered again does not navigate twice.
                if (!holder.flag)
                {
                    fragment.navController.m(R.id.packsFragment, false);
                    holder.flag = true;
                }
                break;
            case 1:
                ValueHolder event = (ValueHolder) value;
                NavigationFragment target = fragment;
                if (!event.flag)
                {
                    target.navigate(new DirectAction(R.id.action_mainFragment_to_tutorialListFragment));
                    event.flag = true;
                }
                break;
            default:
                Boolean recording = (Boolean) value;
                // True sets the blinking effect, false right after blinking sets the grow effect,
                // and false otherwise restores ic_record. This is the same three-way rule
                // DialogsObserver applies to the presenter's record image.
                if (recording)
                {
                    fragment.binding.recordImage.setImageDrawable(new BlinkingDrawable(fragment.Q()));
                }
                else if (fragment.binding.recordImage.getDrawable() instanceof BlinkingDrawable)
                {
                    fragment.binding.recordImage.setImageDrawable(new GrowDrawable(fragment.Q()));
                }
                else
                {
                    fragment.binding.recordImage.setImageResource(R.drawable.ic_record);
                }
                if (fragment.binding.recordImage.getDrawable() instanceof Animatable)
                {
                    ((Animatable) fragment.binding.recordImage.getDrawable()).start();
                }
                break;
        }
    }
}
