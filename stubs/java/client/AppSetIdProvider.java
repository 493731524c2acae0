package client;

import tasks.PendingTask;

/** Stand-in: the GMS AppSetIdClient (fetchTask = getAppSetIdInfo). */
public interface AppSetIdProvider {
    PendingTask fetchTask();
}
