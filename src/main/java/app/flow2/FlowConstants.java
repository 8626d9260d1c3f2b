/*
 * Shared constants: an empty continuation array and two CodecInfo markers, named NULL and
 * UNINITIALIZED, each with 0.
 */
package app.flow2;

import app.concurrent.CodecInfo;

import kotlin.coroutines.Continuation;

public abstract class FlowConstants {

    public static final Continuation[] EMPTY_COLLECTORS = new Continuation[0];

    public static final CodecInfo NULL_STATE = new CodecInfo("NULL", 0);

    public static final CodecInfo UNINITIALIZED_STATE = new CodecInfo("UNINITIALIZED", 0);
}
