/** Stand-in under a readable name for the Unity SCAR adapter's load task: its cache, request and loaded ad. */
package scar;

public class AdLoadTask {
    public Object cache;
    public Object request;
    public Object ad;
}
