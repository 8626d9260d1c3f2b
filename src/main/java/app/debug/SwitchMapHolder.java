/*
 * Two lookup tables, filled once when the class is first loaded, turn an environment's ordinal
 * into a case number for a switch.
 */
package app.debug;

import app.content2.ApiEnvironment;
import app.content2.Environment2;

/**
 * The case numbers of DebugSettingsFragment's environment switches: case k is spinner position
 * k - 1, in the order of the spinners' labels. An environment without a spinner entry maps to 0.
 */
public final class SwitchMapHolder {
    public static final int[] $SwitchMap$content2$Environment2 = new int[Environment2.values().length];
    public static final int[] $SwitchMap$content2$ApiEnvironment = new int[ApiEnvironment.values().length];

    static {
        $SwitchMap$content2$Environment2[Environment2.Production.ordinal()] = 1;
        // Example: Staging has ordinal 1, so slot 1 holds 2, which is spinner position 1, the
        // second label.
        $SwitchMap$content2$Environment2[Environment2.Staging.ordinal()] = 2;
        $SwitchMap$content2$Environment2[Environment2.Acceptance.ordinal()] = 3;
        $SwitchMap$content2$Environment2[Environment2.Testing.ordinal()] = 4;
        $SwitchMap$content2$Environment2[Environment2.Integration.ordinal()] = 5;
        // LocalMock is never assigned, so its slot keeps 0 and matches none of the numbered cases.
        $SwitchMap$content2$Environment2[Environment2.MockIntegration.ordinal()] = 6;
        $SwitchMap$content2$ApiEnvironment[ApiEnvironment.Production.ordinal()] = 1;
        $SwitchMap$content2$ApiEnvironment[ApiEnvironment.Test.ordinal()] = 2;
    }

    /**
     * Private, so the class is used only through its static tables and no instance is made.
     */
    private SwitchMapHolder() {
    }
}
