/*
 * Parcels an Open Graph action as the base content fields, then its object, then its action type
 * string. The constructor reads these back in the same order as writeToParcel writes them.
 */
package app.sharecontent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphAction extends ShareContent {

    public static final Parcelable.Creator<ShareOpenGraphAction> CREATOR = new parceling.ParcelableCreator(27);

    public final ShareOpenGraphObject object;
    public final String actionType;

    public ShareOpenGraphAction(Parcel in) {
        super(in);

        ObjectHolder obj = new ObjectHolder(0, false);
        Bundle bundle = new Bundle();
        obj.target = bundle;

        // Copy the parcelled object's values, keeping its "og:type".
        ShareOpenGraphObject shareOpenGraphObject = (ShareOpenGraphObject) in.readParcelable(ShareOpenGraphObject.class.getClassLoader());
        if (shareOpenGraphObject != null) {
            Bundle params = shareOpenGraphObject.bundle;
            // The clone keeps the new object's values separate from the parcelled object's bundle.
            Bundle bundle1 = (Bundle) params.clone();
            ((Bundle) obj.target).putAll(bundle1);
            bundle.putString("og:type", params.getString("og:type"));
        }
        // When the parcel held no object, this wraps an empty bundle instead of null.
        object = new ShareOpenGraphObject(obj);

        actionType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(object, 0);
        out.writeString(actionType);
    }
}
