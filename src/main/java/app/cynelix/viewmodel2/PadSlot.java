/*
 * Mutable per-pad record; StateDispatcher mode 1 rewrites state and clears active.
 */
package app.cynelix.viewmodel2;

public final class PadSlot {
    public boolean active;
    public int state;
}
