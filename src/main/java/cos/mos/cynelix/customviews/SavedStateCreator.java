/*
 * Parcelable creator that rebuilds PadsContainer.SavedState objects from a Parcel through its
 * Parcel constructor and allocates typed arrays of them.
 */
package cos.mos.cynelix.customviews;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<PadsContainer.SavedState> {

    @Override
    public PadsContainer.SavedState createFromParcel(Parcel inParcel) {
        return new PadsContainer.SavedState(inParcel);
    }

    @Override
    public PadsContainer.SavedState[] newArray(int size) {
        return new PadsContainer.SavedState[size];
    }
}
