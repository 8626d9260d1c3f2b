/*
 * On each frame of a float animation, sets the animated size on one of the font size screen's two
 * example texts. The binding is read from the fragment every time.
 */
package fontsize;

import android.animation.ValueAnimator;
import nl.beltevia.news.databinding.FragmentSettingsFontSizeBinding;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;

/**
 * Sets the animated text size (pixels) on the font size screen's example: target 0 is the title,
 * any other the description.
 */
public final class FontSizeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SettingsFontSizeFragment fragment;
    public final int target;

    public FontSizeAnimationListener(SettingsFontSizeFragment fragment, int target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        FragmentSettingsFontSizeBinding binding = (FragmentSettingsFontSizeBinding) fragment.getBinding();
        // The animator must produce floats; an integer value fails this cast.
        float size = (Float) animator.getAnimatedValue();
        if (target == 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is taken as raw pixels with no
            // further scaling.
            binding.exampleTitle.setTextSize(0, size);
        } else {
            binding.exampleDescription.setTextSize(0, size);
        }
    }
}
