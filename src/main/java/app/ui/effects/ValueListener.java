/*
 * Callback receiving one int value per notification.
 */
package app.ui.effects;

public interface ValueListener {
	void onValue(int value);
}
