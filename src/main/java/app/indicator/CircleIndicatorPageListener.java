package app.indicator;

import k1.f_2;

import me.relex.circleindicator.CircleIndicator;

public final class CircleIndicatorPageListener implements f_2 {

  public final CircleIndicator indicator;

  public CircleIndicatorPageListener(final CircleIndicator ind) {
    this.indicator = ind;
  }

  /** {@inheritDoc} */
  @Override
  public final void d(
      final int position,
      final float positionOffset) {}

  /** {@inheritDoc} */
  @Override
  public final void b(final int ste) {
    // Ignores selections while indicator.E has no adapter or its c() is zero or less.
    if (indicator.E.getAdapter() == null || indicator.E.getAdapter().c() <= 0) {
      return;
    }
    indicator.selectPosition(ste);
  }

  @Override
  public final void a(final int state) {}
}
