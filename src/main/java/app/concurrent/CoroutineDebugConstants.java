/*
 * Runs once at class load and builds a synthetic stack frame named after SideSheetHelper. It also
 * looks up the canonical names of BaseContinuationImpl and of this class, and each lookup falls
 * back to a fixed name if it throws.
 */
package app.concurrent;

import app.sidesheet.SideSheetHelper;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import core.ResultBox;
import web.ResultKt;

public abstract class CoroutineDebugConstants {
    public static final int ZERO_VALUE;

    // Resolves the class names used for stack trace recovery, falling back to fixed names when a lookup fails.
    static {
        Object canonicalName;
        Object ownCanonicalName;
        ZERO_VALUE = 0;
        // The exception's top frame supplies the file name and line number of the boundary frame,
        // whose class is "_COROUTINE." plus the simple name and whose method is "_".
        Throwable exception = new Exception();
        String simpleName = SideSheetHelper.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        StackTraceElement boundaryFrame = new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            // A thrown lookup is stored as a failure value instead of escaping the initializer.
            // exceptionOrNull then reports it, and the fixed fallback name is used.
            canonicalName = ResultKt.createFailure(th);
        }
        String baseContinuationName = (String) (ResultBox.exceptionOrNull(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);
        try {
            ownCanonicalName = CoroutineDebugConstants.class.getCanonicalName();
        } catch (Throwable th) {
            ownCanonicalName = ResultKt.createFailure(th);
        }
        String recoveryName = (String) (ResultBox.exceptionOrNull(ownCanonicalName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownCanonicalName);
    }
}
