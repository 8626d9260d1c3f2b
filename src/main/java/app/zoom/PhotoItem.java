/*
 * Carries one photo's data between screens as ten values that are set once in the constructor and
 * read back through getters. The object is flattened into a Parcel so that lists of photos can be
 * passed as Parcelable extras. writeToParcel and CREATOR.createFromParcel must agree on field
 * order: eight strings, then the vote count, then the voted flag as an int. A change on one side
 * without the same change on the other silently shifts every later field.
 */
package app.zoom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of PhotoViewerActivity's "image_data_list": the image, its texts, the share link and
 * the vote state of a photo album photo.
 */
public final class PhotoItem implements Parcelable {
    private final String imageUrl;
    private final String title;
    private final String subtitle;
    private final String summary;
    private final String copyright;
    private final String shareUrl;
    private final String voteId;
    private final String voteUrl;
    /**
     * Boxed, so a photo without a count can hold null.
     */
    private final Integer voteCount;
    private final boolean voted;

    public PhotoItem(String imageUrl, String title, String subtitle, String summary, String copyright, String shareUrl, String voteId, String voteUrl, Integer voteCount, boolean voted) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.copyright = copyright;
        this.shareUrl = shareUrl;
        this.voteId = voteId;
        this.voteUrl = voteUrl;
        this.voteCount = voteCount;
        this.voted = voted;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getCopyright() {
        return copyright;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final String getVoteId() {
        return voteId;
    }

    public final String getVoteUrl() {
        return voteUrl;
    }

    public final Integer getVoteCount() {
        return voteCount;
    }

    /** Whether the photo takes part in a vote. */
    public final boolean getVoted() {
        return voted;
    }

    @Override
    public final int describeContents() {
        // Nothing here writes file descriptors, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(imageUrl);
        out.writeString(title);
        out.writeString(subtitle);
        out.writeString(summary);
        out.writeString(copyright);
        out.writeString(shareUrl);
        out.writeString(voteId);
        out.writeString(voteUrl);
        // writeValue records a type tag, so a null count survives the round trip, which writeInt
        // could not do.
        out.writeValue(voteCount);
        // The boolean travels as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        out.writeInt(voted ? 1 : 0);
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the eight readString calls run in exactly
            // the write order above. Swapping two of them, for example title and subtitle, would
            // put each text into the other's field with no error.
            return new PhotoItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (Integer) in.readValue(Integer.class.getClassLoader()), in.readInt() != 0);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            // Used when arrays are unparcelled; every entry starts as null.
            return new PhotoItem[size];
        }
    };
}
