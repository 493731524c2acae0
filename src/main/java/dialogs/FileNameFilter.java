/*
 * Rejects any inserted text containing a character matched by
 * FileNameDialogFragment.INVALID_CHARS.
 */
package dialogs;

import android.text.InputFilter;
import android.text.Spanned;

public final class FileNameFilter implements InputFilter {
    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        // One bad character discards the whole insertion, e.g. pasting "a/b" adds nothing.
        // Returning null keeps the text as typed.
        if (FileNameDialogFragment.INVALID_CHARS.matcher(source.subSequence(start, end)).find())
            return "";
        return null;
    }
}
