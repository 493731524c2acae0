/*
 * Receives the outcome of FileNameDialogFragment: the entered name, or a cancel.
 */
package dialogs;

public interface NameInputCallback {

    void onNameEntered(String result);

    void onNameCancelled();

}
