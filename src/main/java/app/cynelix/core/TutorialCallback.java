/*
 * Marker interface with no methods; implementers gain no behavior from it.
 */
package app.cynelix.core;

public interface TutorialCallback
{
}
