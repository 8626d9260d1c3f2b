/*
 * Holds mutable static hooks (a log sink read by Logger2 and a clock), plus the Europe/Amsterdam
 * time zone resolved once at class load.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.TimeZone;

import kotlin.jvm.functions.Function2;

public abstract class LogConfig {
    public static Function1<String, Unit> logSink;
    public static Function2 clock;
    public static final TimeZone amsterdamZone;

    static {
        amsterdamZone = TimeZone.Companion.of("Europe/Amsterdam");
    }
}
