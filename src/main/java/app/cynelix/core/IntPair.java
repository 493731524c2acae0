/*
 * Mutable holder for two ints, both 0 until assigned.
 */
package app.cynelix.core;

public final class IntPair
{
    public int first;
    public int second;
}
