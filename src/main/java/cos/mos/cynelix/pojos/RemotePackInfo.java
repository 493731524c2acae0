/*
 * Holds the profile of a pack listed by the server. Gson can build it only through the nested
 * read-only adapter. The adapter accepts keys in any order and records each of eight required keys
 * as one bit in a mask. It rejects any object that lacks one of them. The optional "category"
 * defaults to 0. After construction every field is final, and the getters only return stored
 * values.
 */
package cos.mos.cynelix.pojos;

import util.JsonUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Instance of this class represents the profile of a pack hosted on server.
 */
@JsonAdapter(RemotePackInfo.JsonAdapter.class)
public class RemotePackInfo {

    private final String mName;
    private final String mDisplayName;
    private final String mAuthor;
    private final int mVersion;
    private final boolean mIsFree;
    private final boolean mIsNew;
    private final int mTutorialCount;
    private final int mDifficulty;
    /**
     * category is optional and stays 0 when absent.
     */
    private final int mCategory;

    /**
     * isNew comes before isFree in the parameter list, so calls must keep this order.
     */
    public RemotePackInfo(String name, String displayName, String author, int version,
                          boolean isNew, boolean isFree, int tutorialCount,
                          int difficulty, int category) {
        this.mName = name;
        this.mDisplayName = displayName;
        this.mAuthor = author;
        this.mVersion = version;
        this.mIsNew = isNew;
        this.mIsFree = isFree;
        this.mTutorialCount = tutorialCount;
        this.mDifficulty = difficulty;
        this.mCategory = category;
    }

    public final String getAuthor() {
        return mAuthor;
    }

    public final int getCategory() {
        return mCategory;
    }

    public final int getDifficulty() {
        return mDifficulty;
    }

    public final String getDisplayName() {
        return mDisplayName;
    }

    public final String getName() {
        return mName;
    }

    public final int getTutorialCount() {
        return mTutorialCount;
    }

    public final boolean isFree() {
        return mIsFree;
    }

    public final boolean isNew() {
        return mIsNew;
    }

    /**
     * Inside RemotePackInfo, the simple name JsonAdapter refers to this nested class, not the Gson
     * annotation imported above.
     */
    public static class JsonAdapter extends TypeAdapter<RemotePackInfo> {

        @Override
        public final void write(JsonWriter out, RemotePackInfo value) {
            // Serializing through this adapter always throws.
            throw new UnsupportedOperationException("Write RemotePackInfo is not supported");
        }

        @Override
        public final RemotePackInfo read(JsonReader in) throws IOException {
            RemotePackInfo ret = null;
            // A JSON null is consumed and the method returns null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // These defaults survive only for the optional category. The mask check fails
                // whenever any of the required keys is missing.
                String name = null;
                String displayName = null;
                String author = null;
                int version = 0;
                int tutorialCount = 0;
                boolean isNew = false;
                boolean isFree = false;
                int difficulty = 0;
                int category = 0;

                // Bits 0 to 7 stand for name, show_name, author, version, is_new, is_free,
                // tutorial_count and difficulty, in that order.
                int checker = 0; // one bit per required attribute.
                in.beginObject();
                while (in.hasNext()) {
                    // A repeated key overwrites its value and sets the same bit again, so
                    // duplicates do not affect the mask.
                    switch (in.nextName()) {

                        case "name":
                            name = in.nextString();
                            checker |= 1;
                            break;

                        case "show_name":
                            displayName = in.nextString();
                            checker |= 1 << 1;
                            break;

                        case "author":
                            author = in.nextString();
                            checker |= 1 << 2;
                            break;

                        case "version":
                            version = in.nextInt();
                            checker |= 1 << 3;
                            break;

                        case "is_new":
                            isNew = in.nextBoolean();
                            checker |= 1 << 4;
                            break;

                        case "is_free":
                            isFree = in.nextBoolean();
                            checker |= 1 << 5;
                            break;

                        case "tutorial_count":
                            tutorialCount = in.nextInt();
                            checker |= 1 << 6;
                            break;

                        case "difficulty":
                            difficulty = in.nextInt();
                            checker |= 1 << 7;
                            break;

                        // No mask bit is set here, so a missing "category" leaves 0.
                        case "category":
                            category = in.nextInt();
                            // optional attribute.
                            break;

                        default:
                            // Unknown keys are skipped.
                            JsonUtils.skipValue(in);
                            break;
                    }
                }
                in.endObject();

                // (1 << 8) - 1 is 255, with all eight bits set. For example, a missing "author"
                // leaves 255 - 4 = 251, which throws.
                if (checker != (1 << 8) - 1) {
                    throw new JsonParseException("RemotePackInfo missing some attributes.");
                }
                ret = new RemotePackInfo(name, displayName, author, version, isNew, isFree,
                        tutorialCount, difficulty, category);
            }
            return ret;
        }
    }

}
