/*
 * Parses tutorial JSON with Gson into a map of TutorialFileInfo lists and returns the list stored
 * under "tutorials", or null when that key is absent. The reader is closed in every case, even
 * when parsing throws, and an IOException from closing is ignored.
 */
package app.cynelix.core;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import cos.mos.cynelix.pojos.TutorialFileInfo;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

public final class TutorialParser
{
    public final Gson gson;
    public final AbTestManager abTestManager;
    public final Context context;

    public TutorialParser(Application application, Gson gson, AbTestManager db)
    {
        context = application.getApplicationContext();
        abTestManager = db;
        this.gson = gson;
    }

    public final List<TutorialFileInfo> parseTutorials(Reader reader)
    {
        try
        {
            return (List) ((Map) gson.fromJson(reader, new TutorialListType().getType())).get("tutorials");
        } finally {
            try{
                reader.close();
            }catch(IOException e){}
        }
    }
}
