/*
 * Filter for search suggestions: performFiltering runs the adapter's query on the filter's worker
 * thread, and publishResults swaps the returned cursor into the adapter on the UI thread. The
 * adapter holder must be both a SuggestionsCursorAdapter and a CursorAdapterState for the casts to
 * hold.
 */
package search.suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SuggestionsCursorAdapter;

public final class SuggestionsFilter extends Filter {
  public final AdapterHolder adapter;
  public SuggestionsFilter(AdapterHolder adapter) {
    this.adapter = adapter;
  }

  @Override
  public CharSequence convertResultToString(Object resultValue) {
    Cursor cursor = (Cursor) resultValue;
    return ((SuggestionsCursorAdapter)adapter).convertToString(cursor);
  }

  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    String query = constraint == null ? "" : constraint.toString();
    SuggestionsCursorAdapter adapter1 = (SuggestionsCursorAdapter) this.adapter;
    Cursor cursor = null;
    // No query runs while the anchor view or its window is hidden; the result is then a zero count
    // with no cursor.
    if (adapter1.anchorView.getVisibility() == View.VISIBLE
        && adapter1.anchorView.getWindowVisibility() == View.VISIBLE) {
      try {
        cursor = adapter1.runQuery(adapter1.searchable, query);
        if (cursor != null) {
          // Ensure the cursor has been read.
          cursor.getCount();
        }
      } catch (RuntimeException e) {
        // A throwing query is logged and treated as no results rather than failing the filter.
        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
        cursor = null;
      }
    }
    FilterResults results = new FilterResults();
    if (cursor != null) {
      results.count = cursor.getCount();
      results.values = cursor;
    } else {
      results.count = 0;
      results.values = null;
    }
    return results;
  }

  @Override
  public void publishResults(CharSequence constraint, FilterResults results) {
    AdapterHolder parentState = this.adapter;
    // Null results leave the current cursor in place rather than clearing it.
    Cursor oldCursor = ((CursorAdapterState) parentState).cursor;
    // Only swap in a new cursor that differs from the current one.
    if (results.values != null && results.values != oldCursor) {
      ((SuggestionsCursorAdapter)parentState).changeCursor((Cursor) results.values);
    }
  }
}
