/*
 * Pushes PadPageViewModel state into PadsFragment's twelve pad buttons, one array entry per button
 * index. Kind 0 sets colours from Pad objects, kind 1 sets looping, kind 2 sets looping paused to
 * the negation of each flag, and any other kind blinks the pads whose flag is true.
 */
package app.tutorial2;

import androidx.lifecycle.Observer;

import cos.mos.cynelix.pojos.Pad;

public final class PadsObserver implements Observer
{
    public final PadsFragment fragment;
    public final int kind;

    public PadsObserver(PadsFragment pads, int kind)
    {
        fragment = pads;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value)
    {
        switch (kind)
        {
            case 0:
                Pad[] pads = (Pad[]) value;
                // Only the colour array is length-checked. The boolean arrays of kinds 1 to 3 must
                // hold at least padBindings.length entries, or indexing throws.
                if (pads.length != fragment.padBindings.length)
                {
                    throw new RuntimeException("Views' count and pads' count mismatch.");
                }
                for (int i = 0; i < fragment.padBindings.length; i++)
                {
                    Pad pad = pads[i];
                    fragment.padBindings[i].padButton.setColor(pad.color);
                }
                break;
            case 1:
                boolean[] kbs = (boolean[]) value;
                for (int i = 0; i < fragment.padBindings.length; i++)
                {
                    fragment.padBindings[i].padButton.setLooping(kbs[i]);
                }
                break;
            case 2:
                boolean[] ls = (boolean[]) value;
                for (int i = 0; i < fragment.padBindings.length; i++)
                {
                    // A false entry means paused, so an all-true array leaves every loop running.
                    fragment.padBindings[i].padButton.setLoopingPaused(!ls[i]);
                }
                break;
            default:
                boolean[] vs = (boolean[]) value;
                for (int i = 0; i < fragment.padBindings.length; i++)
                {
                    if (vs[i])
                    {
                        fragment.padBindings[i].padButton.blink();
                    }
                }
                break;
        }
    }
}
