/*
 * Plain factory methods for the app's dependencies. The Gson, HttpClient, database, proxy and
 * recorder methods build a new object on every call. The DAO methods take an AppDatabase and
 * return its DAO getters, so each DAO belongs to the database it came from. provideRecorder alone
 * reads from the component itself: it pulls the application, a device info object and two
 * DependencyFactory products, then builds the Recorder.
 */
package modules;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.o_2;
import androidx.room.Room;

import app.cynelix.DeviceInfo;
import app.di.AppComponent;
import app.inject.util.InstanceProvider;
import app.tutorial.DependencyFactory;

import com.google.gson.Gson;

import cos.mos.cynelix.models.AppDatabase;
import cos.mos.cynelix.recorder.Recorder;
import cos.mos.cynelix.recorder.SourceOpener;
import cos.mos.cynelix.recorder.WavRecorderFactory;

import dao.MainDaoHolder;
import dao.ScoreDaoHolder;
import dao.SessionDaoHolder;
import dao.StatisticsDaoHolder;

import http.HttpClient;

/**
 * The application module. AppComponent receives five instances of it (typed there as
 * app.tutorial.Module, in ComponentFactory as NetworkModule and in DependencyFactory as
 * app.di.ProviderModule: one class); BindingFactory, ProvidesFactory and ModuleFactory hand their
 * get() to these methods.
 */
public final class AppModule {
    /** The database file Room keeps under the app's databases directory. */
    public static final String DATABASE_NAME = "cynelix.db";

    /** Sample rate of recorded takes; WavSegment reads the pack samples at the same rate. */
    public static final int SAMPLE_RATE = 44100;

    public final Gson provideGson() {
        return new Gson();
    }

    public final HttpClient provideHttpClient() {
        return new HttpClient();
    }

    public final AppDatabase provideDatabase(Application application) {
        // Room's build() does not open the file yet; it opens on first use. Calling this twice
        // gives two database objects on the same file.
        return Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME).build();
    }

    /** The looper DAO (LooperStateInfo/LooperPadInfo). */
    public final MainDaoHolder provideLooperDao(AppDatabase database) {
        return database.looperPadDao();
    }

    /** The RecordInfo DAO. */
    public final SessionDaoHolder provideRecordDao(AppDatabase database) {
        return database.recordDao();
    }

    public final StatisticsDaoHolder provideUserPackDao(AppDatabase database) {
        return database.userPackDao();
    }

    public final ScoreDaoHolder provideUserTutorialDao(AppDatabase database) {
        return database.userTutorialDao();
    }

    /** The music caching proxy that CachedMediaPlayer streams pack previews through. */
    public final j1.d_2 provideProxy(Application application) {
        return new j1.d_2(application);
    }

    /**
     * The recorder: samples come from the packs through the asset resolver, takes are written at
     * SAMPLE_RATE, and the process lifecycle ends a take when the app goes to the background.
     */
    public final Recorder provideRecorder(AppComponent component) {
        Application application = (Application) component.applicationProvider.get();
        // Both DependencyFactory products are cast straight from get(), so a kind whose get()
        // returns another type fails here with ClassCastException.
        SourceOpener opener = (SourceOpener) new DependencyFactory(component.handlerProvider, 14).get();
        DeviceInfo deviceInfo = (DeviceInfo) component.singletonProvider.get();
        // ProcessLifecycleOwner gives the lifecycle of the whole process, not of one activity. Its
        // ON_STOP comes only after the last activity stops, and a little later.
        o_2 lifecycle = new o_2(ProcessLifecycleOwner.get().getLifecycle());
        WavRecorderFactory writerFactory = (WavRecorderFactory) new DependencyFactory(new InstanceProvider(SAMPLE_RATE), 15).get();
        return new Recorder(application, opener, deviceInfo, lifecycle, writerFactory);
    }
}
