/*
 * Gson reads one tutorial file into this model. Most fields bind through @SerializedName keys,
 * while index, name, bpm and key use their own field names. Custom read-only adapters turn hex,
 * 1-based key strings into 0-based ints limited to 0..11, color names into Pad.Color and the scene
 * letter into Page. The getters return the stored arrays as they are.
 */
package cos.mos.cynelix.pojos;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TutorialFileInfo {

    @SerializedName("grade")
    private int[] grades;

    /**
     * The scene letter is read case-insensitively, so "a" and "A" both give page A.
     */
    @SerializedName("scene")
    @JsonAdapter(PageAdapter.class)
    private Page page;

    /**
     * Each inner array lists the 0-based keys of one beat.
     */
    @SerializedName("musicScore")
    @JsonAdapter(BeatmapAdapter.class)
    private int[][] beatmap;

    /**
     * This uses the same per-beat key format as musicScore.
     */
    @SerializedName("longPressScore")
    @JsonAdapter(BeatmapAdapter.class)
    private int[][] longPressBeatmaps;

    /**
     * Gson's default array handling reads these nested float arrays.
     */
    @SerializedName("longPressTime")
    private float[][] longPressBeats;

    private int index;

    @SerializedName("rhythm")
    private float[] intervals;

    @SerializedName("color")
    @JsonAdapter(ColorAdapter.class)
    private Pad.Color[] colors;

    /**
     * key entries must be 1-based hex strings with values 1 through C.
     */
    @JsonAdapter(KeyAdapter.class)
    private int[] key;

    private String name;

    private int bpm;

    /**
     * convert each number string to its integral type.
     */
    public static class BeatmapAdapter extends TypeAdapter<int[][]> {

        @Override
        public final void write(JsonWriter out, int[][] value) {
            throw new UnsupportedOperationException("write is not supported");
        }

        @Override
        public final int[][] read(JsonReader in) throws IOException {
            // Beats are collected in a list because their count is unknown until endArray.
            List<int[]> ret = new ArrayList<>();
            in.beginArray();
            while (in.hasNext()) {
                List<Integer> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    String id = in.nextString();
                    // For example, "C" gives 12 - 1 = 11 and is accepted. "D" gives 12 and "0"
                    // gives -1, so both throw.
                    int fid = Integer.parseInt(id, 16) - 1;
                    if (fid < 0 || fid >= 12) {
                        throw new JsonParseException("unknown key id " + id);
                    }
                    list.add(fid);
                }
                in.endArray();

                // The Integer list is copied into a primitive int array for this beat.
                int[] fidInBeat = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    fidInBeat[i] = list.get(i);
                }
                ret.add(fidInBeat);
            }
            in.endArray();

            // toArray with a zero-length array returns a new array sized to the list.
            int[][] retArray = new int[][]{};
            return ret.toArray(retArray);
        }
    }

    /**
     * convert color names to Pad.Color values.
     */
    public static class ColorAdapter extends TypeAdapter<Pad.Color[]> {

        @Override
        public final void write(JsonWriter out, Pad.Color[] value) {
            throw new UnsupportedOperationException("write is not supported");
        }

        @Override
        public final Pad.Color[] read(JsonReader in) throws IOException {
            in.beginArray();

            List<Pad.Color> list = new ArrayList<>();
            while (in.hasNext()) {
                Pad.Color color;
                String c = in.nextString();
                // These are the same lowercase names KeyboardInfo accepts. Any other spelling
                // throws.
                switch(c) {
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
                        throw new JsonParseException("unknown color " + c);
                }
                list.add(color);
            }
            in.endArray();

            // The zero-length array only supplies the element type, and toArray sizes the result
            // to the list.
            Pad.Color[] ret = new Pad.Color[]{};
            return list.toArray(ret);
        }
    }

    /**
     * convert the key array so the index can start from 0.
     * the indeces of keys in tutorial json starts from 1.
     */
    public static class KeyAdapter extends TypeAdapter<int[]> {

        @Override
        public final void write(JsonWriter out, int[] value) {
            throw new UnsupportedOperationException("write is not supported");
        }

        @Override
        public final int[] read(JsonReader in) throws IOException {
            in.beginArray();
            List<Integer> list = new ArrayList<>();
            while (in.hasNext()) {
                String id = in.nextString();
                // The rule matches BeatmapAdapter: after subtracting 1, only values 0..11 pass.
                int fid = Integer.parseInt(id, 16) - 1;
                if (fid >= 12 || fid < 0) {
                    throw new JsonParseException("unknown key id " + id);
                }
                list.add(fid);
            }
            in.endArray();

            int[] ret = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ret[i] = list.get(i);
            }
            return ret;
        }
    }

    public static class PageAdapter extends TypeAdapter<Page> {

        @Override
        public final void write(JsonWriter out, Page value) {
            throw new UnsupportedOperationException("write is not supported");
        }

        @Override
        public final Page read(JsonReader in) throws IOException {
            Page page;
            // The string is upper-cased before comparing, so either letter case selects the page.
            String s = in.nextString();
            if (s.toUpperCase().equals("A")) {
                page = Page.A;
            } else if (s.toUpperCase().equals("B")) {
                page = Page.B;
            } else {
                throw new IllegalStateException("unknown page type: " + s);
            }
            return page;
        }

    }

    /**
     * Each entry is the 0-based key array of one beat, in file order.
     */
    public final int[][] getBeatmap() {
        return beatmap;
    }

    public final int getBpm() {
        return bpm;
    }

    public final Pad.Color[] getColors() {
        return colors;
    }

    public final int[] getGrades() {
        return grades;
    }

    public final int getIndex() {
        return index;
    }

    public final float[] getIntervals() {
        return intervals;
    }

    public final int[] getKey() {
        return key;
    }

    /**
     * These arrays use the same 0-based key format as getBeatmap.
     */
    public final int[][] getLongPressBeatmaps() {
        return longPressBeatmaps;
    }

    public final float[][] getLongPressBeats() {
        return longPressBeats;
    }

    public final String getName() {
        return name;
    }

    public final Page getPage() {
        return page;
    }
}
