/*
 * Gson type token for a string-keyed map of TutorialFileInfo lists, the shape TutorialParser
 * reads.
 */
package app.cynelix.core;

import cos.mos.cynelix.pojos.TutorialFileInfo;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

class TutorialListType extends TypeToken<Map<String, List<TutorialFileInfo>>> {
    public TutorialListType(){}
}
