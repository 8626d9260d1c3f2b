/*
 * Holds an immutable scroll snapshot: the parent view's saved state plus a scroll position and
 * offset. writeToParcel writes superState, then position, then offset, and CREATOR must read them
 * back in that same order. equals compares superState through i_2.a and the two ints directly.
 */
package app.recyclerview;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import n9.i_2;

public final class SavedState implements Parcelable {

    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(5);

    public final Parcelable superState;
    public final int scrollPosition;
    public final int scrollOffset;

    public SavedState(Parcelable superState, int scrollPosition, int scrollOffset) {
        i_2.e(superState, "superState");
        this.superState = superState;
        this.scrollPosition = scrollPosition;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedState)) {
            return false;
        }
        SavedState other = (SavedState) obj;
        if (!i_2.a(this.superState, other.superState)) {
            return false;
        }
        if (this.scrollPosition != other.scrollPosition) {
            return false;
        }
        if (this.scrollOffset != other.scrollOffset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls superState.hashCode() directly. Example: hash 1, position 2 and offset 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.superState.hashCode() * 31) + this.scrollPosition) * 31) + this.scrollOffset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SavedState(superState=");
        sb.append(this.superState);
        sb.append(", scrollPosition=");
        sb.append(this.scrollPosition);
        sb.append(", scrollOffset=");
        sb.append(this.scrollOffset);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        i_2.e(dest, "dest");
        dest.writeParcelable(this.superState, flags);
        dest.writeInt(this.scrollPosition);
        dest.writeInt(this.scrollOffset);
    }
}
