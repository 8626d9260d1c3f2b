/*
 * Parcels one photo as its extras bundle, bitmap, image URI, user-generated flag and caption. The
 * constructor reads these in exactly the order writeToParcel writes them. Null bitmaps and URIs
 * survive the round trip through writeParcelable and readParcelable.
 */
package app.sharecontent;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SharePhoto implements Parcelable {

    public static final Parcelable.Creator<SharePhoto> CREATOR = new parceling.ParcelableCreator(29);
    public final Bundle extras;
    public final Bitmap bitmap;
    public final Uri imageUrl;
    public final boolean userGenerated;

    public final String caption;

    public SharePhoto(Parcel in) {
        extras = in.readBundle();
        bitmap = (Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
        imageUrl = (Uri) in.readParcelable(Uri.class.getClassLoader());
        // The flag is stored as one byte, so any non-zero byte reads back as true.
        userGenerated = in.readByte() != 0;
        caption = in.readString();
    }


    /**
     * Ignores flags and writes only the bundle, which must come first to match the constructor.
     */
    public final void writeExtras(Parcel out, int flags) {
        out.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeExtras(out, flags);
        out.writeParcelable(bitmap, 0);
        out.writeParcelable(imageUrl, 0);
        out.writeByte((byte) (userGenerated ? 1 : 0));
        out.writeString(caption);
    }
}
