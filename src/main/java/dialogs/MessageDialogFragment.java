/*
 * Shows a title and a message, given as string resource ids, with one acknowledge button handled
 * by ClickListener action 4. newInstance stores the ids under "title" and "content" in a bundle
 * passed to U. y reads them from q into titleRes and contentRes, and M puts them into the two
 * TextViews. Touches outside the dialog do not cancel it.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tutorial.ClickListener;

import cos.mos.cynelix.R;

public class MessageDialogFragment extends androidx.fragment.app.n_2 {

    public int titleRes;
    public int contentRes;

    public MessageDialogFragment() {
        Z();
    }

    public static MessageDialogFragment newInstance(final int title, final int arg) {
        final var dialog = new MessageDialogFragment();
        final var args = new Bundle();
        args.putInt("title", title);
        args.putInt("content", arg);
        dialog.U(args);
        return dialog;
    } // newInstance()

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup viewGroup) {
        return inflater.inflate(R.layout.dialog_error, viewGroup, false);
    }

    @Override
    public final void M(final View v) {
        ((TextView) v.findViewById(R.id.title_text)).setText(titleRes);

        ((TextView) v.findViewById(R.id.content_text)).setText(contentRes);

        v.findViewById(R.id.action_got_it).setOnClickListener(new ClickListener(this, 4));
    }

    @Override
    public final Dialog X(final Bundle savedInstanceState) {
        final var dialog = super.X(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void y(final Bundle savedInstanceState) {
        super.y(savedInstanceState);
        final var bundle = q;
        // Bundle.getInt returns 0 for an absent key, and 0 is not a valid resource id for setText.
        titleRes = bundle.getInt("title");
        contentRes = bundle.getInt("content");
    }
}
