/*
 * Keeps a label LiveData in step with two sources by choosing between a fixed text and a source's
 * current value. kind follows from which constructor was used.
 */
package app.cynelix.viewmodel2;

public final class StringMergeObserver implements androidx.lifecycle.E_2 {

    public final int kind;

    public final androidx.lifecycle.C_2 output;

    public final String text;

    public final androidx.lifecycle.D_2 source;

    public StringMergeObserver(androidx.lifecycle.C_2 output, String text, androidx.lifecycle.D_2 source) {
        this.kind = 0;
        this.output = output;
        this.text = text;
        this.source = source;
    }

    public StringMergeObserver(androidx.lifecycle.D_2 source, androidx.lifecycle.C_2 output, String text) {
        this.kind = 1;
        this.source = source;
        this.output = output;
        this.text = text;
    }

    @Override
    public final void d(Object o) {
        switch (kind) {
            case 0:
                // A true flag shows the fixed text. False copies source's current value, which is
                // null if no name has arrived.
                boolean free = (Boolean) o;
                androidx.lifecycle.D_2 packInfo = this.output;
                if (free) {
                    packInfo.j(text);
                } else {
                    packInfo.j((String) source.d());
                }
                return;
            default:
                String displayed = (String) o;
                Boolean selected = (Boolean) source.d();
                androidx.lifecycle.D_2 label = this.output;
                // The name shows only when the flag is known to be FALSE; a null flag counts as
                // TRUE and gives the fixed text.
                if (selected != null && !selected) {
                    label.j(displayed);
                } else {
                    label.j(text);
                }
        }
    }
}
