/*
 * Constants: six genre names with the index of the last one, which is 5, and two base URIs.
 */
package app.cynelix;

import android.net.Uri;

public interface CyneLixConfig {
    String[] GENRES = {"All", "Electronic", "Hip-Hop", "Trap", "Dubstep", "House"};
    int GENRE_LAST_INDEX = GENRES.length - 1;

    Uri CDN_URL_A = Uri.parse("https://media.cynelix.example/cynelix_data/v3/a/");
    Uri CDN_URL_B = Uri.parse("https://media.cynelix.example/cynelix_data/v3/b/");
}
