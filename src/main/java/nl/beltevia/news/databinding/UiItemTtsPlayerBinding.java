/*
 * Binds the text-to-speech player bar: a ConstraintLayout root with a close button, a play/pause
 * image button, a linear progress indicator and a title. Inflation goes through the parent-aware
 * overload into bind, which fills all four child fields in a single constructor call.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import nl.beltevia.news.R;

/**
 * View references for the ui_item_tts_player layout, looked up by id in bind().
 */
public final class UiItemTtsPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView title;

  private UiItemTtsPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull ImageButton playPauseButton, @NonNull LinearProgressIndicator progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.playPauseButton = playPauseButton;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemTtsPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The bar is inflated detached and added only on request, so bind always receives the bar's
    // root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_item_tts_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemTtsPlayerBinding bind(@NonNull View rootView) {
    // Each lookup is cast to its field's type and passed straight to the constructor in one
    // expression. A view of a different class under one of these ids throws ClassCastException at
    // its cast.
    return new UiItemTtsPlayerBinding((ConstraintLayout) rootView,
        (Button) rootView.findViewById(R.id.closeButton),
        (ImageButton) rootView.findViewById(R.id.playPauseButton),
        (LinearProgressIndicator) rootView.findViewById(R.id.progress),
        (TextView) rootView.findViewById(R.id.title));
  }
}
