package api;

/** Stand-in: a GMS service client (getService = the bound service proxy). */
public interface ServiceClient {
    Object getService();
}
