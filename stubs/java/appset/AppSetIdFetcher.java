package appset;

import android.content.Context;

import availability.ApiAvailability;
import client.AppSetIdProvider;
import tasks.PendingTask;

/** Stand-in: the GMS appset client (no Play services here: the task fails at once). */
public class AppSetIdFetcher implements AppSetIdProvider {
    public final Context context;
    public final ApiAvailability availability;

    public AppSetIdFetcher(Context context, ApiAvailability availability) {
        this.context = context;
        this.availability = availability;
    }

    @Override
    public PendingTask fetchTask() {
        // Always fails and reads neither context nor availability, unlike the real client.
        PendingTask task = new PendingTask();
        task.setException(new AppSetStorageException("Play services are not available"));
        return task;
    }
}
