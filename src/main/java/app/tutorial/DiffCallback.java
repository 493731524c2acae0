/*
 * Tells a list differ whether two rows are the same item and whether their shown contents changed,
 * using one class for two lists. The kind passed in picks the item model: 0 compares TrackEntry
 * rows wrapping LogEntry records, and any other value compares TutorialInfo rows.
 */
package app.tutorial;

import app.cynelix.TrackEntry;
import cos.mos.cynelix.pojos.TutorialInfo;
import r0.b_2;
import entity.LogEntry;

public final class DiffCallback extends b_2 {
	/**
	 * Items handed to these methods must match kind, or the casts throw.
	 */
	public final int kind;public DiffCallback(int kind) {this.kind = kind;}
	
	// Return true if the two items represent the same object in the presented data set.
	@Override public final boolean b(Object oldItem, Object newItem) {
		return switch (this.kind) {
			// Record rows count as the same item when their LogEntry ids match, even if the name
			// or duration changed.
			case 0 -> ((LogEntry) ((TrackEntry) oldItem).item).id == ((LogEntry) ((TrackEntry) newItem).item).id;
			default -> {
				TutorialInfo oldInfo = (TutorialInfo) oldItem;
				TutorialInfo newInfo = (TutorialInfo) newItem;
				// Tutorial rows count as the same item only when both name and index match.
				yield S1.b_2.d(oldInfo.getName(), newInfo.getName()) && oldInfo.getIndex() == newInfo.getIndex();
			}
		};
	}
	
	// Return true if the two items have the same contents.
	@Override public final boolean a(Object oldItem, Object newItem) {
		return switch (this.kind) {
			case 0 -> {
				TrackEntry oldEntry = (TrackEntry) oldItem;
				TrackEntry newEntry = (TrackEntry) newItem;
				// The entry's state is compared as well as the record fields, so a state change
				// alone still triggers a rebind.
				yield S1.b_2.d(((LogEntry) oldEntry.item).name, ((LogEntry) newEntry.item).name) &&
						((LogEntry) oldEntry.item).timestamp == ((LogEntry) newEntry.item).timestamp &&
						((LogEntry) oldEntry.item).duration == ((LogEntry) newEntry.item).duration &&
						oldEntry.state == newEntry.state;
			}
			default -> {
				TutorialInfo oldInfo = (TutorialInfo) oldItem;
				TutorialInfo newInfo = (TutorialInfo) newItem;
				yield oldInfo.getPage().equals(newInfo.getPage()) &&
						oldInfo.getScore() == newInfo.getScore() &&
						oldInfo.getStars() == newInfo.getStars() &&
						oldInfo.getFinishedCount() == newInfo.getFinishedCount() &&
						oldInfo.getKey() == newInfo.getKey() &&
						oldInfo.isLocked() == newInfo.isLocked() &&
						oldInfo.isPlayable() == newInfo.isPlayable();
			}
		};
	}
	
	/**
	 * For record rows every change carries PadAdapter.bindPayload, so PadAdapter.e refreshes the
	 * data without resetting the row height.
	 */
	@Override public Object f(Object oldItem, Object newItem) {
		return switch (this.kind) {
			case 0 -> PadAdapter.bindPayload;
			default -> super.f(oldItem, newItem);
		};
	}
}
