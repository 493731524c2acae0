/** Stand-in under a readable name for the Facebook SDK's session-close task: appId is the app's id. */
package session;

public class SessionEvent {
    public String appId;
}
