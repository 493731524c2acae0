/*
 * A mutable dirty flag and version number; StateCallback kind 0 writes version.
 */
package app.packs;

public final class SlotState {
    public boolean dirty;
    public int version;
}
