/*
 * Holds the miniplayer views: the close and play/pause buttons, title, subtitle, thumbnail and
 * thumbnail container. inflate() adds the layout's views straight into the given parent and then
 * binds that parent. The binding's root is therefore the caller's container rather than a view of
 * its own. bind() does no null checks, so each field holds whatever findViewById returns for its
 * id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the ui_item_miniplayer layout (a merge layout: its views are added to the
 * parent, which is the binding's root), looked up by id in bind().
 */
public final class UiItemMiniplayerBinding implements ViewBinding {
  /**
   * This is the parent handed to inflate() or the view given to bind(), and it may hold other
   * children besides the miniplayer views.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final Button miniplayerClose;

  @NonNull
  public final ImageButton miniplayerPlayPauseButton;

  @NonNull
  public final TextView miniplayerSubtitle;

  @NonNull
  public final ImageView miniplayerThumb;

  @NonNull
  public final FrameLayout miniplayerThumbContainer;

  @NonNull
  public final TextView miniplayerTitle;

  private UiItemMiniplayerBinding(@NonNull ViewGroup rootView, @NonNull Button miniplayerClose,
      @NonNull ImageButton miniplayerPlayPauseButton, @NonNull TextView miniplayerSubtitle,
      @NonNull ImageView miniplayerThumb, @NonNull FrameLayout miniplayerThumbContainer,
      @NonNull TextView miniplayerTitle) {
    this.rootView = rootView;
    this.miniplayerClose = miniplayerClose;
    this.miniplayerPlayPauseButton = miniplayerPlayPauseButton;
    this.miniplayerSubtitle = miniplayerSubtitle;
    this.miniplayerThumb = miniplayerThumb;
    this.miniplayerThumbContainer = miniplayerThumbContainer;
    this.miniplayerTitle = miniplayerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemMiniplayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate with a non-null root attaches the inflated views to parent; a merge
    // layout needs such a root.
    inflater.inflate(R.layout.ui_item_miniplayer, parent);
    // Looks the views up from parent, because the merged views have no root of their own.
    return bind(parent);
  }

  @NonNull
  public static UiItemMiniplayerBinding bind(@NonNull View rootView) {
    // Casting a null result succeeds, so a missing id leaves that field null. A view of another
    // type throws ClassCastException, as does a rootView that is not a ViewGroup.
    return new UiItemMiniplayerBinding((ViewGroup) rootView,
        (Button) rootView.findViewById(R.id.miniplayerClose),
        (ImageButton) rootView.findViewById(R.id.miniplayerPlayPauseButton),
        (TextView) rootView.findViewById(R.id.miniplayerSubtitle),
        (ImageView) rootView.findViewById(R.id.miniplayerThumb),
        (FrameLayout) rootView.findViewById(R.id.miniplayerThumbContainer),
        (TextView) rootView.findViewById(R.id.miniplayerTitle));
  }
}
