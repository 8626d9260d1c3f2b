package app.di;

import kotlinx.datetime.TimeZone$Companion;

import api.MappingLambda;

import app.flow2.DispatchFunction2;

public abstract class LogConfig {
    /**
     * Both fields are null until assigned. Logger2 skips the sink while it is null.
     */
    public static MappingLambda logSink;
    public static DispatchFunction2 clock;
    public static final J9.s_2 amsterdamZone;

    static {
        J9.s_2.Companion.getClass();
        amsterdamZone = TimeZone$Companion.a("Europe/Amsterdam");
    }
}
