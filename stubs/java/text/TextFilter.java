package text;

import android.widget.EditText;

/** Stand-in: emoji2's EmojiEditTextHelper impl for an EditText (no app code uses emoji2 widgets). */
public class TextFilter {
    public final EditText editText;

    public TextFilter(EditText editText) {
        this.editText = editText;
    }
}
