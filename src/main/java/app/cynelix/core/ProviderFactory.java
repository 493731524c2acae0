/*
 * Resolves two providers on each get call and constructs a new object from them, chosen by kind;
 * nothing is cached here. Kind 0 makes the AbTestManager, and kinds 3 and 4 take one from a
 * provider, so the flag and version record are settled before the tutorial session and the pack
 * server URI are built. Any kind outside 0 to 6 builds the PadPageViewModel.
 */
package app.cynelix.core;

import android.app.Application;

import app.cynelix.DeviceInfo;
import cos.mos.cynelix.models.AppDatabase;
import dao.MainDaoHolder;
import dao.ScoreDaoHolder;
import app.repository.DatabaseHolder;
import app.repository.PackTutorialRepository;
import app.cynelix.viewmodel2.PadPageViewModel;

public final class ProviderFactory implements K4.a_2 {
    public final int kind;
    public final K4.a_2 first, second;

    public ProviderFactory(K4.a_2 first, K4.a_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                Application context = (Application) first.get();
                return new ReminderScheduler(context, (NotificationHelper) second.get());
            case 2:
                Application app = (Application) first.get();
                var abTest = (AbTestManager) second.get();
                return new EventLogger(app);
            case 3:
                return new TutorialSession((DeviceInfo) first.get(), (AbTestManager) second.get());
            case 4:
                // ThumbnailUris reads abEnabled and initialVersion in its constructor, so the URI
                // base is fixed once this object exists.
                return new ThumbnailUris((AbTestManager) first.get(), (DebugSettings) second.get());
            case 5:
                return new DatabaseHolder((AppDatabase) first.get(), (MainDaoHolder) second.get());
            case 6:
                return new PackTutorialRepository((TutorialParser) first.get(),
                        (ScoreDaoHolder) second.get());
            case 0:
                Application application = (Application) first.get();
                AppDatabase database = (AppDatabase) second.get();
                return new AbTestManager(application, database);
            default:
                return new PadPageViewModel((PadPlayer) first.get(),
                        (SegmentScheduler) second.get());
        }
    }
}
