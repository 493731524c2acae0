/*
 * Content observer that, when auto-requery is on and the owner's cursor is open, requeries it and
 * records in the owner's state whether that succeeded.
 */
package search.suggest;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

/** Observe when the underlying data has changed, and requery if auto-requery is on. */
public final class CursorRequeryObserver extends ContentObserver {
  public final CursorAdapterState owner;

  public CursorRequeryObserver(CursorAdapterState owner) {
    // new Handler() binds to the constructing thread's Looper, so change callbacks run on that
    // thread, which must have one.
    super(new Handler());
    this.owner = owner;
  }

  @Override
  final public boolean deliverSelfNotifications() {
    return true;
  }
  @Override
  final public void onChange(boolean selfChange) {
    final CursorAdapterState owner = this.owner;
    if (owner.autoRequery) {
      if (owner.cursor != null && !owner.cursor.isClosed()) {
        owner.requerySucceeded = owner.cursor.requery();
      }
    }
  }
}
