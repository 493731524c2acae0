/*
 * A ViewAnimator that remembers the wanted child index even before that child exists.
 * setCurrentIndex stores the index and shows the child if it is present. Otherwise addView shows
 * it once enough children arrive. The index is saved and restored with the instance state through
 * SavedState.
 */
package cos.mos.cynelix.customviews;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

public class PadsContainer extends ViewAnimator {
    public int currentIndex = 0;

    public PadsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Example: index 2 stored while empty is displayed when the third child is added and the
        // count reaches 3.
        if (getChildCount() > currentIndex)
            setDisplayedChild(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            // Going through setCurrentIndex clamps the restored index and holds it until the
            // children exist.
            setCurrentIndex(ss.currentIndex);
            super.onRestoreInstanceState(ss.getSuperState());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.currentIndex = currentIndex;
        return ss;
    }

    public void setCurrentIndex(int index) {
        // Negative indexes clamp to 0. Indexes past the last child are kept until addView can show
        // them.
        if (index < 0) index = 0;
        currentIndex = index;
        if (index < getChildCount())
            setDisplayedChild(currentIndex);
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        public int currentIndex;

        public SavedState(Parcel source) {
            super(source);
            // Reads in the order writeToParcel writes: superclass state first, then the index.
            currentIndex = source.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentIndex);
        }
    }

}
