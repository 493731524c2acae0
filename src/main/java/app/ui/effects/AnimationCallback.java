/*
 * Lifecycle hooks, taking nothing and returning nothing, for an implementer to supply.
 */
package app.ui.effects;

public interface AnimationCallback {
	void reset();
	void start();
	void stop();
	void release();
}
