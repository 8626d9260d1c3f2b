/*
 * Open Graph media content that is read from a Parcel by the ShareOpenGraphContent constructor.
 */
package app.sharecontent;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphMedia extends ShareOpenGraphContent {

    public static final Parcelable.Creator<ShareOpenGraphMedia> CREATOR = new parceling.ParcelableCreator(28);

    public ShareOpenGraphMedia(Parcel in) {
        super(in);
    }
}
