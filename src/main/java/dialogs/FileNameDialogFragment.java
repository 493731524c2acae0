/*
 * Asks the user for a file name and reports it to a NameInputCallback. The default comes from the
 * "defaultName" string in the bundle read in y, with every character matched by INVALID_CHARS
 * turned into an underscore. It is placed in the EditText once, on a fresh start. Typed input
 * passes FileNameFilter and is capped at 40 characters. OK, the cancel button and a cancel of the
 * dialog itself all call the callback, which must be set before any of them.
 */
package dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cos.mos.cynelix.R;

import java.util.regex.Pattern;

public class FileNameDialogFragment extends androidx.fragment.app.n_2 {

    public static final Pattern INVALID_CHARS;

    static {
        // Builds an alternation in which each character is backslash-escaped, e.g. the first two
        // become \| and \?, giving (\||\?|...|\,). The escaping keeps characters such as [ and $
        // literal.
        final StringBuilder sb = new StringBuilder();
        sb.append("(");
        final String sequence = "|\\?*<\":>+[]/\'~!@#$%^&()/.,";
        int i = 0;
        final int len = sequence.length();
        while (i < len) {
            sb.append("\\").append(sequence.charAt(i));
            if (i != len - 1)
                sb.append("|");
            ++i;
        }
        sb.append(")");
        INVALID_CHARS = Pattern.compile(sb.toString());
    }

    public NameInputCallback listener;
    public EditText nameInput;
    public String defaultName;
    public boolean needsInitialText;

    public FileNameDialogFragment() {
        Z();
    }

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup viewGroup) {
        return inflater.inflate(R.layout.dialog_name_input, viewGroup, false);
    }

    @Override
    public final void C() {
        super.C();
        nameInput = null;
    }

    @Override
    public final void M(final View v) {
        nameInput = v.findViewById(R.id.name_input);
        nameInput.setFilters(new InputFilter[]{
            new FileNameFilter(),
            new InputFilter.LengthFilter(40),
        });

        // needsInitialText is set only when there was no saved state, so the default fills the
        // field on first display only. Clearing the flag stops a later M from overwriting what the
        // user typed.
        if (needsInitialText) {
            nameInput.setText(defaultName);
            // Puts the cursor at the end, e.g. after "song_1" it sits at position 6.
            nameInput.setSelection(nameInput.getText().length());
            nameInput.requestFocus();
            needsInitialText = false;
        }

        v.findViewById(R.id.action_ok).setOnClickListener(new NameInputButtonListener(this, 0));
        v.findViewById(R.id.action_cancel_name).setOnClickListener(new NameInputButtonListener(this, 1));
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        listener.onNameCancelled();
    }

    @Override
    public final void y(final Bundle savedInstanceState) {
        super.y(savedInstanceState);
        final var bundle = q;
        final var arg = bundle.getString("defaultName");
        // Each forbidden character becomes "_", e.g. "my.song!" becomes "my_song_". A missing key
        // yields null, and the matcher call would then throw.
        defaultName = INVALID_CHARS.matcher(arg).replaceAll("_");
        if (savedInstanceState == null)
            needsInitialText = true;
    }
}
