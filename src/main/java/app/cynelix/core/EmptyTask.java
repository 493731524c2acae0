/*
 * Implements t4.a_2 with a run method that does nothing.
 */
package app.cynelix.core;

public final class EmptyTask implements t4.a_2 {
    @Override
    public final void run() {
    }
}
