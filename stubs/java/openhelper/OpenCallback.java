package openhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Readable alias of androidx.room.RoomOpenHelper. */
public final class OpenCallback extends RoomOpenHelper {
    public OpenCallback(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate,
            String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
