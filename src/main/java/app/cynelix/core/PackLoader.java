/*
 * Runs one of three loads as a Callable, picked by the resolver code given at construction, with
 * context and query cast to the types that code expects. Code 0 resolves a pack name to a
 * PackFileInfo through PackRepository. Code 1 parses that PackFileInfo's tutorial JSON with
 * TutorialParser. Any other code fills a LogEntry's file through RecordRepository. A context or
 * query of the wrong type fails with ClassCastException when call runs.
 */
package app.cynelix.core;

import errors.PackLoadException;
import errors.PackNotFoundException;
import entity.LogEntry;
import app.repository.RecordRepository;
import app.util.StringUtils;
import core.LoadException;
import cos.mos.cynelix.pojos.KeyboardInfo;
import cos.mos.cynelix.pojos.PackFileInfo;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.concurrent.Callable;

public final class PackLoader implements Callable {
    public final int resolver;
    public final Object context;
    public final Object query;

    public PackLoader(Object context, int resolver, Object query) {
        this.resolver = resolver;
        this.context = context;
        this.query = query;
    }

    @Override
    public final Object call() throws PackLoadException, PackNotFoundException, IOException {
        Object result;
        switch(this.resolver) {
            case 0: {
                PackRepository packRepository = (PackRepository)this.context;
                String user = (String)this.query;
                boolean isDefault;
                // A pack that is not installed is accepted only under the name
                // "dubstep_never_stop", which is then marked as the default pack; any other
                // missing name throws.
                if (!packRepository.isPackInstalled(user)) {
                    if (!user.equals("dubstep_never_stop")) {
                        throw new PackNotFoundException(StringUtils.concat("pack ", user, " is not existed."));
                    }
                    isDefault = true;
                } else {
                    isDefault = false;
                }
                KeyboardInfo keyboardInfo = packRepository.loadKeyboard(user);
                return new PackFileInfo(isDefault, keyboardInfo, user);
            }
            case 1: {
                TutorialParser parser = (TutorialParser)this.context;
                parser.getClass();
                PackFileInfo packFileInfo = (PackFileInfo)this.query;
                Reader reader;
                // Asset packs are read from the APK assets, with the folder picked by abEnabled:
                // for a pack named "rock" the path is default/rock/tutorial/rock.json when enabled
                // and default/rock/tutorial_b/rock.json when not.
                if (packFileInfo.isAsset) {
                    String packName = packFileInfo.name;
                    String path = !parser.abTestManager.abEnabled
                            ? "default/" + packName + "/tutorial_b/" + packName + ".json"
                            : "default/" + packName + "/tutorial/" + packName + ".json";
                    var record = new InputStreamReader(parser.context.getAssets().open(path));
                    reader = record;
                } else {
                    String packName = packFileInfo.name;
                    File externalDir = parser.context.getExternalFilesDir(null);
                    // getExternalFilesDir returns null when shared storage is unavailable; the
                    // load then fails here instead of building a path on null.
                    if (externalDir == null) {
                        throw new PackLoadException();
                    }
                    // Resolves to <external files>/packs/<name>/tutorial/<name>.json.
                    reader = new FileReader(new File(new File(new File(externalDir, "packs"), packName), StringUtils.concat("tutorial/", packName, ".json")));
                }
                result = parser.parseTutorials(reader);
                break;
            }
            default: {
                LogEntry entry = (LogEntry)this.query;
                RecordRepository repo = (RecordRepository)this.context;
                repo.getClass();
                try {
                    entry.file = repo.scheduler.load(entry.name);
                } catch (LoadException | PackLoadException exception) {
                    entry = null;
                }
                result = entry;
            }
        }

        return result;
    }
}
