/*
 * Runs one of two cleanup actions as an RxJava Action, picked by the registry code, on the pack
 * name held in user. Code 0 pushes ObservableHolder.NO_VALUE into the stream cached for that pack
 * in PackRepository.packCache, and does nothing when no stream is cached. Any other code deletes
 * the file that AudioLoader resolves for the name.
 */
package app.cynelix.core;

import app.cynelix.DataStreamHolder;
import app.cynelix.ObservableHolder;
import core.AudioLoader;
import errors.PackLoadException;
import io.reactivex.functions.Action;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceTask implements Action {
    public final int registry;
    public final Object item;
    public final String user;

    public ResourceTask(int registry, String user, Object item) {
        this.registry = registry;
        this.item = item;
        this.user = user;
    }

    @Override
    public final void run() throws PackLoadException {
        switch(this.registry) {
            case 0: {
                PackRepository packRepository = (PackRepository)this.item;
                DataStreamHolder holder = (DataStreamHolder)((ConcurrentHashMap)packRepository.packCache.value).get(this.user);
                if (holder != null) {
                    Object value = ObservableHolder.NO_VALUE;
                    holder.stream.emit(value);
                }
                break;
            }
            default: {
                AudioLoader fileLocator = (AudioLoader)this.item;
                File resolved = fileLocator.resolve(this.user);
                boolean deleted = false;
                // A file that is already gone counts as done; only a failed delete throws, which
                // makes the Action fail.
                if (resolved.exists()) {
                    deleted = resolved.delete();
                    if (!deleted) {
                        throw new RuntimeException("Failed to delete file " + resolved.toString());
                    }
                }
            }
        }
    }
}
