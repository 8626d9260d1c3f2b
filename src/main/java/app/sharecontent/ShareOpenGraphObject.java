/*
 * Open Graph object content, built from an ObjectHolder whose target is a Bundle or from a Parcel,
 * both handled by ShareOpenGraphContent.
 */
package app.sharecontent;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphObject extends ShareOpenGraphContent {
    public static final Parcelable.Creator<ShareOpenGraphObject> CREATOR = new parceling.ParcelableCreator(26);

    public ShareOpenGraphObject(ObjectHolder obj) {
        super(obj);
    }

    public ShareOpenGraphObject(Parcel parcel) {
        super(parcel);
    }
}
