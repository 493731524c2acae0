package dialogs;

/**
 * Marks the parent fragment that TutorialDialogFragment (the tutorial result dialog) reports to;
 * TutorialFragment implements it. The dialog reads the parent's view model directly.
 */
public interface TutorialListener {
}
