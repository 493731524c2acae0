/*
 * Outcome of OptionDialogFragment: confirmed, or cancelled by button or dialog.
 */
package dialogs;

public interface OptionCallback {

    void onConfirm();

    void onCancel();

}
