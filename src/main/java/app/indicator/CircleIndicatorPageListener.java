/*
 * Forwards ViewPager page selections to a CircleIndicator so its highlight follows the current
 * page; scroll offsets and scroll state changes are ignored.
 */
package app.indicator;

import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class CircleIndicatorPageListener implements ViewPager.OnPageChangeListener {

  public final CircleIndicator indicator;

  public CircleIndicatorPageListener(final CircleIndicator ind) {
    this.indicator = ind;
  }

  /** {@inheritDoc} */
  @Override
  public final void onPageScrolled(
      final int position,
      final float positionOffset, final int positionOffsetPixels) {}

  /** {@inheritDoc} */
  @Override
  public final void onPageSelected(final int ste) {
    // Nothing is animated while indicator.E has no adapter or its adapter reports no items.
    if (indicator.E.getAdapter() == null || indicator.E.getAdapter().getCount() <= 0) {
      return;
    }
    indicator.animatePageSelected(ste);
  }

  @Override
  public final void onPageScrollStateChanged(final int state) {}
}
