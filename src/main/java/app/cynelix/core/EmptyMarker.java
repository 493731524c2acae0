/*
 * Class with no members; its instances carry no state or behavior.
 */
package app.cynelix.core;

public final class EmptyMarker
{
}
