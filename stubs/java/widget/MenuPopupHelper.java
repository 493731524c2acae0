package widget;

/** Stand-in: appcompat's overflow popup (hide). */
public class MenuPopupHelper {
    public boolean showing;

    public void hide() {
        showing = false;
    }
}
