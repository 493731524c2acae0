/*
 * Fetches the pack list over HTTP and parses it with Gson into RemotePackInfo entries, sharing one
 * fetch among readers through pendingLoad. startLoading publishes a replaying load as pendingLoad
 * and subscribes once, so the request starts immediately. fetch does the blocking work on the
 * scheduler newLoad picks. On failure, newLoad's error hook swaps in a fresh load, which fetches
 * again when a reader subscribes.
 */
package app.resources;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.util.List;

import app.cynelix.core.AbTestManager;
import cos.mos.cynelix.pojos.RemotePackInfo;
import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The list of packs on the pack server: &lt;base&gt;/resources.json, a JSON array of pack
 * entries (RemotePackInfo). The request comes from calls, a new GET each time (ComponentFactory,
 * built on ThumbnailUris.uri). MainActivity starts the load at launch (load); the pack browser
 * reads pendingLoad, which replays the list to every subscriber. A load that failed is replaced,
 * so the next reader starts a new one.
 */
public final class ResourceRepository {
    public final Context context;
    public final K4.a_2 calls;
    public final Gson gson;
    public final NetworkMonitor networkMonitor;
    public final AbTestManager abTestManager;
    /**
     * It is volatile because the error hook writes it on the scheduler thread while readers read
     * it on others.
     */
    public volatile p4.f_2 pendingLoad;

    public ResourceRepository(Application application, K4.a_2 calls, Gson gson, NetworkMonitor networkMonitor,
            AbTestManager abTestManager) {
        this.context = application.getApplicationContext();
        this.calls = calls;
        this.gson = gson;
        this.networkMonitor = networkMonitor;
        this.abTestManager = abTestManager;
    }

    /** Starts a load unless one is pending or done. */
    public final void load() {
        // After any start pendingLoad stays non-null, so following a failure load does nothing and
        // the retry waits for a reader. startLoading is the way to force a new fetch.
        if (pendingLoad == null) {
            startLoading();
        }
    }

    /** Starts a new load on the io scheduler and publishes it as pendingLoad. */
    public final void startLoading() {
        Observable<List<RemotePackInfo>> load = newLoad();
        // Published before subscribing, so a reader who arrives during the fetch joins it instead
        // of starting another.
        pendingLoad = p4.f_2.adapt(load);
        // Connects at once; the readers get the list, or the error, when they subscribe.
        load.subscribe(list -> { }, error -> { });
    }

    /**
     * One fetch of the list, replayed to every reader. When it fails, pendingLoad becomes a new
     * load that fetches again for the next reader (pendingLoad never goes back to null, so a
     * reader that checked it can always subscribe).
     */
    private Observable<List<RemotePackInfo>> newLoad() {
        // replay(1) keeps the last list for late readers, and autoConnect starts the upstream only
        // on the first subscriber, so each load fetches once however many readers it has.
        // doOnError sits before replay, so it runs once per failure.
        return Observable.fromCallable(this::fetch)
                .subscribeOn(I4.f_2.b)
                .doOnError(error -> pendingLoad = p4.f_2.adapt(newLoad()))
                .replay(1)
                .autoConnect();
    }

    /** Downloads and parses resources.json. */
    public final List<RemotePackInfo> fetch() throws IOException {
        // Checked first, so an offline device fails at once without building a call.
        if (!networkMonitor.isConnected()) {
            throw new IOException("No network connection");
        }
        // calls yields a new Call each time. An OkHttp Call can be executed only once, so each
        // fetch needs a fresh one.
        Call call = (Call) calls.get();
        // try-with-resources closes the response, and with it the body's stream, on every path,
        // including the throws below.
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            // A non-2xx code or a missing body fails with the URL and status; a 404, for example,
            // gives "Loading <url> failed: HTTP 404".
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Loading " + call.request().url() + " failed: HTTP " + response.code());
            }
            Reader reader = body.charStream();
            List<RemotePackInfo> packs = gson.fromJson(reader, new TypeToken<List<RemotePackInfo>>() { }.getType());
            // Gson returns null for an empty document, so an empty response body ends here. A JSON
            // [] still parses to an empty list and is returned.
            if (packs == null) {
                throw new IOException("Empty pack list");
            }
            return packs;
        }
    }
}
