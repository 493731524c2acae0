/*
 * Locates installed sound packs under the app's external files folder in packs/<name>, checks that
 * a pack is complete, and parses its keyboard layout JSON into a KeyboardInfo with the injected
 * Gson. loadKeyboard falls back to the app's bundled assets for one default pack, so that pack
 * loads even when nothing is installed. Both lookups rebuild the path from getExternalFilesDir on
 * each call rather than caching it, so each call reflects whether external storage is available at
 * that moment.
 */
package app.cynelix.core;

import app.util.StringUtils;
import app.cynelix.ObservableHolder;
import R.DelegatingCallback;
import errors.PackLoadException;
import errors.PackNotFoundException;
import http.HttpClient;
import com.google.gson.stream.JsonReader;

import android.app.Application;
import android.content.Context;

import cos.mos.cynelix.pojos.KeyboardInfo;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class PackRepository {

	public final ThumbnailUris prefs;
	public final com.google.gson.Gson gson;
	public final Context context;
	public final HttpClient client;
	public final ObservableHolder packCache;
	/** PackListMapper reads packCache under this name. */
	public final ObservableHolder binder;

	public PackRepository(Application application, com.google.gson.Gson gson, ThumbnailUris prefs, HttpClient client) {
		this.context = application.getApplicationContext();
		this.gson = gson;
		this.prefs = prefs;
		this.packCache = new ObservableHolder(new DelegatingCallback(this, 2));
		this.binder = packCache;
		this.client = client;
	}

	/**
	 * Checks twelve samples whose names are i in uppercase hex, 1.wav through 9.wav and then
	 * A.wav, B.wav and C.wav, returning false at the first missing file.
	 */
	public static boolean hasAllSamples(File audioDir) {
		for (int i = 1; i <= 12; ++i) {
			File sample = new File(audioDir, String.format("%X.wav", Integer.valueOf(i)));
			if (!sample.exists()) {
				return false;
			}
		}
		return true;
	}
	public final KeyboardInfo loadKeyboard(String packName) throws PackLoadException, PackNotFoundException, IOException {
		Context context = this.context;
		File extFiles = context.getExternalFilesDir(null);
		File packsDir = null;
		if (extFiles != null) {
			packsDir = new File(extFiles, "packs");
		}
		File file = null;
		if (packsDir != null) {
			File packDir = new File(packsDir, packName);
			// For a pack named rock this is packs/rock/keyboard/rock.json, the same layout the
			// bundled default pack mirrors under default/.
			file = new File(packDir, StringUtils.concat("keyboard/", packName, ".json"));
		}
		JsonReader reader;
		if (file != null && file.exists()) {
			reader = new JsonReader(new FileReader(file));
		} else if (packName.equals("dubstep_never_stop")) {
			// The default pack ships in the assets.
			StringBuilder sb = new StringBuilder();
			sb.append("default/");
			sb.append(packName);
			sb.append("/keyboard/");
			sb.append(packName);
			sb.append(".json");
			InputStream inputStream = context.getAssets().open(sb.toString());
			reader = new JsonReader(new InputStreamReader(inputStream));
		} else {
			// file is null only when external storage is unavailable, which is reported as a load
			// failure rather than a missing pack; the default pack never reaches either throw
			// because its check comes first.
			if (file == null) {
				throw new PackLoadException(0);
			}
			throw new PackNotFoundException("name is not existed.");
		}

		try {
			// The reader is closed in finally whether parsing succeeds or throws, and a failure to
			// close is ignored so it cannot replace the parse result or error.
			return (KeyboardInfo) gson.fromJson(reader, KeyboardInfo.class);
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
			}
		}
	}
	/**
	 * A pack counts as installed only when audio/A and audio/B each hold all twelve samples and
	 * both the keyboard and tutorial JSON files exist; the checks stop at the first missing piece.
	 */
	public final boolean isPackInstalled(String packName) {
		Context context = this.context;
		File extFiles = context.getExternalFilesDir(null);
		File packsDir = null;
		if (extFiles != null) {
			packsDir = new File(extFiles, "packs");
		}
		// Without external storage this returns false rather than throwing as loadKeyboard does,
		// and the bundled default pack is not counted.
		if (packsDir == null) return false;

		File packDir = new File(packsDir, packName);
		if (!packDir.exists()) return false;

		File audioDirA = new File(packDir, "audio/A");
		File audioDirB = new File(packDir, "audio/B");

		if (!hasAllSamples(audioDirA)) return false;
		if (!hasAllSamples(audioDirB)) return false;

		File keyboardJson = new File(packDir, StringUtils.concat("keyboard/", packName, ".json"));
		if (!keyboardJson.exists()) return false;

		File tutorialJson = new File(packDir, StringUtils.concat("tutorial/", packName, ".json"));
		return tutorialJson.exists();
	}
}
