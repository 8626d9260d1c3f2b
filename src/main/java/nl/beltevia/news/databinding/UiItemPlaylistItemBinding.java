/*
 * Holds the views of one playlist row: artist, song name, thumbnail, divider and time. Both
 * inflate() overloads create the layout and pass its root to bind(). bind() requires all five ids
 * in that order and throws with the first missing one's resource name. Each binding holds only the
 * references found in its own root.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the ui_item_playlist_item layout, looked up by id in bind().
 */
public final class UiItemPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView songName;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Typed as a plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView time;

  private UiItemPlaylistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView artist, @NonNull TextView songName, @NonNull ImageView thumbnail, @NonNull View divider, @NonNull TextView time) {
    this.rootView = rootView;
    this.artist = artist;
    this.songName = songName;
    this.thumbnail = thumbnail;
    this.divider = divider;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_item_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemPlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the block is left at once with id still set to that view, so the later
    // lookups are skipped.
    missingId: {
      id = R.id.artist;
      TextView artist = rootView.findViewById(id);
      if (artist == null) {
        break missingId;
      }
      // The resource id is song_name, while the field is songName.
      id = R.id.song_name;
      TextView songName = rootView.findViewById(id);
      if (songName == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new UiItemPlaylistItemBinding((LinearLayout) rootView, artist, songName, thumbnail, divider, time);
    }
    // Turns the failed id into its resource name, so a row without the time view reports that id
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
