/*
 * Writes a PadGrid to the looper tables under a pack name. run hands replace to holder.database.i.
 * replace deletes the pack's earlier rows first, then inserts a LooperState and uses the row id it
 * returns as sid for every LooperPad row.
 */
package core;

import app.repository.DatabaseHolder;
import app.repository.PadGrid;
import dao.MainDaoHolder;
import entities.LooperPad;
import entities.LooperState;

/**
 * Saves a pack's looper (LooperFragment, when it is left), replacing what was saved before: one
 * LooperStateInfo row with the BPM and a LooperPadInfo row per set cell of the grid
 * (pads[step][pad]), all in one transaction. LooperStateLoader reads it back. kind is the number
 * R8 gave this task among the ones merged with it; 2 is the only one built.
 */
public final class DatabaseTask implements t4.a_2 {
    public final DatabaseHolder holder;
    public final String packName;
    public final PadGrid grid;
    public final int kind;

    public DatabaseTask(DatabaseHolder holder, String packName, PadGrid grid, int kind) {
        this.holder = holder;
        this.packName = packName;
        this.grid = grid;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.database.i(this::replace);
    }

    private void replace() {
        MainDaoHolder dao = holder.dao;
        dao.updateStatement.deletePack(packName);
        // Id 0 becomes NULL through nullif in the insert, so the database assigns the key; the id
        // it returns links the pad rows below.
        long id = dao.insertStatement.insertAndReturnId(new LooperState(grid.bpm, packName, 0L));
        for (int step = 0; step < grid.pads.length; step++) {
            for (int pad = 0; pad < grid.pads[step].length; pad++) {
                // Only true cells are stored. For example, pads[3][5] true yields LooperPad(beatId
                // 5, padId 3, id 0, sid id), and an all-false grid saves just the state row.
                if (grid.pads[step][pad]) {
                    dao.deleteStatement.insert(new LooperPad(pad, step, 0L, id));
                }
            }
        }
    }
}
