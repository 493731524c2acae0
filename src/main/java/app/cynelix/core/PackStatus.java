/*
 * Immutable pair of a ready flag and a progress value, with EMPTY as not ready at zero progress.
 */
package app.cynelix.core;

public final class PackStatus {
	public static final PackStatus EMPTY = new PackStatus(false, 0);
	public final boolean ready;
	public final int progress;

	public PackStatus(boolean ready, int progress) {
		this.ready = ready;
		this.progress = progress;
	}
}
