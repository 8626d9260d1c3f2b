package app.imagery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.AppLogger;
import nl.beltevia.news.onboarding.OnboardingActivity;

/**
 * Each instance is fixed to one kind, and invoke returns the value for that kind.
 */
public final class EnumValuesSupplier implements Function0 {
    public final int kind;

    public EnumValuesSupplier(int i) {
        this.kind = i;
    }

    // Each instance produces one value, chosen by kind.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind is set at construction and never changes, so repeated calls take the same branch.
        switch (this.kind) {
            case 24:
                // This case only logs and then returns Unit.
                int i = OnboardingActivity.REQUEST_CODE;
                AppLogger.instance.d("Requested push permissions");
                return Unit.INSTANCE;
            case 25:
                AppLogger.instance.d("Push permission requested.");
                return Unit.INSTANCE;
            // The enum serializers (kinds 0-23) and the analytics SDK's values (26-28 and the
            // fallback) stand in EnumValuesSupplierOutKinds: nothing creates those kinds.
            default:
                throw new IllegalStateException("EnumValuesSupplier kind " + this.kind);
        }
    }
}
