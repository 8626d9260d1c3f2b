/*
 * Function0 that fetches one of three lazily created values from a BaseActivity: index 0 calls
 * createLazyValue, 1 calls createSecondaryLazyValue, and any other index calls
 * createDefaultLazyValue.
 */
package app.analytics;

import lang2.CallbackHolder;
import kotlin.jvm.functions.Function0;

public final class SourceAccessor extends CallbackHolder implements Function0 {
    public final int caseIndex;
    public final BaseActivity activity;

    public SourceAccessor(BaseActivity activity, int kindId) {
        super(0);
        this.caseIndex = kindId;
        this.activity = activity;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.activity.createLazyValue();
            case 1:
                return this.activity.createSecondaryLazyValue();
            default:
                return this.activity.createDefaultLazyValue();
        }
    }
}
