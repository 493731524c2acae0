/*
 * Immutable holder pairing a DeviceInfo clock with an AbTestManager, with no behavior of its own.
 */
package app.cynelix.core;

import app.cynelix.DeviceInfo;

public final class TutorialSession
{
    public final DeviceInfo clock;
    public final AbTestManager abTestManager;

    public TutorialSession(DeviceInfo clock, AbTestManager abTestManager)
    {
        this.clock = clock;
        this.abTestManager = abTestManager;
    }
}
