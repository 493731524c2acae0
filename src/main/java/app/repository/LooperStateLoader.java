/*
 * Loads a pack's saved looper pattern into a PadGrid. Kind 0 builds a second loader of kind 1 and
 * runs it between calls on the database, and kind 1 does the actual read. That read takes the
 * pack's first LooperStateInfo row, then every LooperPadInfo row whose sid is that row's id, and
 * marks each pad/beat cell true. Both cursors and queries are released in finally blocks, so they
 * are closed even when a column lookup throws.
 */
package app.repository;

import android.database.Cursor;

import dao.MainDaoHolder;

import entities.LooperPad;
import entities.LooperState;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 用于读取保存了的鼓pattern数据.
 * Reads the saved pattern of a pack. Kind 0 runs the read (kind 1) inside a database transaction.
 */
public final class LooperStateLoader implements Callable {
  public final DatabaseHolder owner;
  public final int kind;
  public final String packName;

  public LooperStateLoader(DatabaseHolder central, String pack, int kind) {
    this.kind = kind;
    owner = central;
    packName = pack;
  }

  @Override
  public final Object call() {
    switch (kind) {
      // Order matters here: c() runs before the read, j() runs only when the read returns
      // normally, and f() runs in the finally block whether or not the read threw.
      case 0: {
        LooperStateLoader loader = new LooperStateLoader(owner, packName, 1);
        s0.f_2 database = owner.database;
        database.c();
        Object result;
        try {
          result = loader.call();
          database.j();
        } finally {
          database.f();
        }
        return result;
      }
      default: {
        MainDaoHolder daoHolder = owner.dao;
        s0.g_2 stateQuery = s0.g_2.d(1, "SELECT * FROM LooperStateInfo WHERE packName = ?");
        if (packName == null)
          stateQuery.m(1);
        else
          stateQuery.o(1, packName);
        s0.f_2 database = daoHolder.database;
        database.b();
        Cursor stateCursor = database.h(stateQuery);
        PadGrid padGrid = null;
        LooperState state;
        try {
          int idColumn = w5.b_2.l(stateCursor, "id");
          int packNameColumn = w5.b_2.l(stateCursor, "packName");
          int bpmColumn = w5.b_2.l(stateCursor, "bpm");
          // Only the first matching row is used; with no row the state stays null and the method
          // returns a null grid.
          if (stateCursor.moveToFirst()) {
            long id = stateCursor.getLong(idColumn);
            String name = stateCursor.getString(packNameColumn);
            int bpm = stateCursor.getInt(bpmColumn);
            state = new LooperState(bpm, name, id);
          } else {
            state = null;
          }
        } finally {
          stateCursor.close();
          stateQuery.q();
        }
        if (state != null) {
          s0.g_2 padQuery = s0.g_2.d(1, "SELECT * FROM LooperPadInfo WHERE sid = ?");
          // Pad rows are linked to the state by the state's id, not by pack name.
          padQuery.l(1, state.id);
          database.b();
          Cursor padCursor = database.h(padQuery);
          ArrayList<LooperPad> list;
          try {
            int idColumn = w5.b_2.l(padCursor, "id");
            int sidColumn = w5.b_2.l(padCursor, "sid");
            int padIdColumn = w5.b_2.l(padCursor, "padId");
            int beatIdColumn = w5.b_2.l(padCursor, "beatId");
            list = new ArrayList<>(padCursor.getCount());
            while (padCursor.moveToNext()) {
              long id = padCursor.getLong(idColumn);
              long sid = padCursor.getLong(sidColumn);
              int padId = padCursor.getInt(padIdColumn);
              int beatId = padCursor.getInt(beatIdColumn);
              list.add(new LooperPad(beatId, padId, id, sid));
            }
          } finally {
            padCursor.close();
            padQuery.q();
          }
          padGrid = new PadGrid();
          padGrid.bpm = state.bpm;
          for (LooperPad pad : list) {
            // padId picks one of the 32 rows and beatId one of the 24 columns, so a stored value
            // outside 0–31 or 0–23 throws ArrayIndexOutOfBoundsException; cells with no row stay
            // false.
            padGrid.pads[pad.padId][pad.beatId] = true;
          }
        }
        return padGrid;
      }
    }
  }
}
