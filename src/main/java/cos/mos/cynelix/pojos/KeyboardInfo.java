/*
 * Gson reads a pack's keyboard description into this model. Plain fields bind by name, while the
 * conflict-pad list and each page entry go through hand-written adapters. Those adapters turn hex,
 * 1-based pad strings into 0-based integers and check that required keys are present. They also
 * map color names and scene letters to Pad.Color and Page values. Both adapters only read; calling
 * write throws.
 */
package cos.mos.cynelix.pojos;

import android.support.v4.media.session.PageIds;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.JsonUtils;

/**
 * Instance of this class is used to deserialize Json representation of the drum pack.
 */
public class KeyboardInfo {

    public int version;
    public int bpm;
    public String author;

    /**
     * The JSON key "presetName" fills this field, and LocalPackInfo copies it as the display name.
     */
    @SerializedName("presetName")
    public String displayName;
    /**
     * Each element of the "colorScheme" array is read by PageInfoAdapter, which the annotation on
     * PageInfo selects.
     */
    @SerializedName("colorScheme")
    public PageInfo[] pageInfos;
    /**
     * Each inner set holds page and id pairs already combined by PageIds.toId, so the page is not
     * stored separately.
     */
    @JsonAdapter(ConflictPadsAdapter.class)
    public List<Set<Integer>> conflictPads;

    /**
     * drumBeats and drumIntervals stay null when their keys are absent. When both are present,
     * they have equal length and pair up by position.
     */
    @JsonAdapter(PageInfoAdapter.class)
    public static class PageInfo {
        public final Page page;
        public final Pad[] pads;
        /**
         * These are 0-based values parsed from hex strings with 1 subtracted.
         */
        public final int[] drumBeats;
        public final float[] drumIntervals;

        public PageInfo(Page page, Pad[] pads, int[] drumBeats, float[] drumIntervals) {
            this.page = page;
            this.pads = pads;
            this.drumBeats = drumBeats;
            this.drumIntervals = drumIntervals;
        }
    }

    /**
     * Every outer element contains a JsonArray, represents a set of conflict pads.
     * Every pad id is a string A+num or B+num.
     */
    public static class ConflictPadsAdapter extends TypeAdapter<List<Set<Integer>>> {

        @Override
        public final void write(JsonWriter out, List<Set<Integer>> value) {
            // Serializing through this adapter always throws.
            throw new UnsupportedOperationException("can not serialize conflict pads.");
        }

        @Override
        public final List<Set<Integer>> read(JsonReader in) throws IOException {
            // The input must be an array of arrays of strings. Any other token shape makes
            // JsonReader throw.
            in.beginArray();
            List<Set<Integer>> ret = new ArrayList<>();
            while (in.hasNext()) {
                in.beginArray();
                // Repeated ids in one group collapse into a single entry of the HashSet.
                Set<Integer> set = new HashSet<>();
                while (in.hasNext()) {
                    String s = in.nextString();
                    Page page;
                    // The first character selects the page. An empty string fails at charAt(0)
                    // before any page is chosen.
                    if (s.charAt(0) == 'A') {
                        page = Page.A;
                    } else if (s.charAt(0) == 'B') {
                        page = Page.B;
                    } else {
                        throw new JsonParseException("Unknown page " + s.charAt(0));
                    }

                    // id, 0 based.
                    int id = Integer.parseInt(s.substring(1), 16) - 1;
                    // For example, "A0C" parses "0C" as hex 12, and subtracting 1 gives id 11,
                    // which is then combined with page A. A remainder that is not hex throws
                    // NumberFormatException.
                    set.add(PageIds.toId(page, id));
                }
                in.endArray();
                // Each inner array becomes one set in input order. An empty inner array yields an
                // empty set.
                ret.add(set);
            }
            in.endArray();
            return ret;
        }
    }

    public static class PageInfoAdapter extends TypeAdapter<PageInfo> {

        @Override
        public final void write(JsonWriter out, PageInfo value) {
            throw new UnsupportedOperationException("can not serialize PageInfo");
        }

        @Override
        public final PageInfo read(JsonReader in) throws IOException {
            // When the token is JSON null, the method returns null without reading an object.
            PageInfo pageInfo = null;
            if (in.peek() != JsonToken.NULL) {

                // A local that is still null after the loop means its key never appeared. The
                // checks after endObject rely on this.
                List<String> colors = null;
                Page page = null;
                String scene = null;
                Set<Integer> longPressKeys = null;
                int[] beats = null;
                float[] intervals = null;

                in.beginObject();
                while (in.hasNext()) {
                    // Keys may come in any order. A repeated key replaces the value read earlier.
                    switch (in.nextName()) {
                        case "scene":
                            scene = in.nextString();
                            break;

                        case "colors":
                            colors = new ArrayList<>();
                            in.beginArray();
                            while (in.hasNext()) {
                                colors.add(in.nextString());
                            }
                            in.endArray();
                            break;

                        case "longPressKey":
                            longPressKeys = new HashSet<>();
                            in.beginArray();
                            while (in.hasNext()) {
                                // For example, the string "A" gives 10 - 1 = 9, so the pad at
                                // colors index 9 becomes a long-press pad.
                                longPressKeys.add(Integer.parseInt(in.nextString(), 16) - 1);
                            }
                            in.endArray();
                            break;

                        case "drumBeats":
                            // The strings are gathered first because the array length is not known
                            // until endArray.
                            List<String> list = new ArrayList<>();
                            in.beginArray();
                            while (in.hasNext()) {
                                list.add(in.nextString());
                            }
                            in.endArray();
                            beats = new int[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                beats[i] = Integer.parseInt(list.get(i), 16) - 1;
                            }
                            break;

                        case "drumIntervals":
                            List<Float> interv = new ArrayList<>();
                            in.beginArray();
                            while (in.hasNext()) {
                                // Each double is narrowed to float.
                                interv.add((float) in.nextDouble());
                            }
                            in.endArray();
                            intervals = new float[interv.size()];
                            for (int i = 0; i < interv.size(); i++) {
                                intervals[i] = interv.get(i);
                            }
                            break;

                        default:
                            // Unknown keys are skipped, so extra fields do not break parsing.
                            JsonUtils.skipValue(in);
                            break;
                    }
                }
                in.endObject();

                // scene, colors and longPressKey are required. drumBeats and drumIntervals are
                // optional.
                if (scene == null || colors == null || longPressKeys == null) {
                    throw new JsonParseException("error parsing PageInfo.");
                }
                // The length check runs only when both arrays were present.
                if (beats != null && intervals != null && beats.length != intervals.length) {
                    throw new JsonParseException("drumBeats and drumIntervals have different " +
                                                 "length");
                }

                // Colors fix the pad count and order: one Pad per color entry.
                Pad[] pads = new Pad[colors.size()];
                for (int i = 0; i < pads.length; i++) {
                    Pad.Color color;
                    // Only the exact lowercase names match, so "Red" throws.
                    switch (colors.get(i)) {
                        case "red":
                            color = Pad.Color.RED;
                            break;

                        case "yellow":
                            color = Pad.Color.YELLOW;
                            break;

                        case "green":
                            color = Pad.Color.GREEN;
                            break;

                        case "cyan":
                            color = Pad.Color.CYAN;
                            break;

                        default:
                            throw new JsonParseException("unknown color " + colors.get(i));
                    }

                    // A long-press index that is not below the pad count never matches any pad.
                    pads[i] = new Pad(color, longPressKeys.contains(i));
                }

                // Scene matching is case-sensitive here, unlike TutorialFileInfo.PageAdapter,
                // which upper-cases first.
                if (scene.equals("A")) {
                    page = Page.A;
                }
                if (scene.equals("B")) {
                    page = Page.B;
                }
                if (page == null) {
                    throw new JsonParseException("unknown page " + scene);
                }
                pageInfo = new PageInfo(page, pads, beats, intervals);
            }
            return pageInfo;
        }
    }
}
