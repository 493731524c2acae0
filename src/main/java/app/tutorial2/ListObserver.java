/*
 * Handles values observed by GridFragment. Kind 0 takes a one-shot ValueHolder event and navigates
 * to the main screen once; any other kind replaces the adapter's items with the new list.
 */
package app.tutorial2;

import java.util.List;

import androidx.lifecycle.Observer;

import app.cynelix.ValueHolder;
import app.tutorial.PackListAdapter;
import navigation.DirectAction;
import cos.mos.cynelix.R;

public final class ListObserver implements Observer
{
    public final GridFragment fragment;
    public final int kind;

    public ListObserver(GridFragment src, int which)
    {
        fragment = src;
        kind = which;
    }

    @Override
    public final void onChanged(Object value)
    {
        switch (kind)
        {
            case 0:
                ValueHolder holder = (ValueHolder) value;
                if (!holder.flag)
                {
                    fragment.navigate(new DirectAction(R.id.action_personalFragment_to_mainFragment));
                    // Marking the holder as handled stops a second navigation if the same holder
                    // is delivered again, for example after the observer re-attaches.
                    holder.flag = true;
                }
                break;
            default:
                List list = (List) value;
                PackListAdapter adapter = fragment.adapter;
                adapter.items = list;
                adapter.a.b();
                break;
        }
    }
}
