/*
 * Provides two shared function objects that each accept a connection and return Unit without
 * changing it. The id passed to the constructor selects the branch in invoke: 0 expects an
 * HttpURLConnection, and any other value expects an HttpsURLConnection.
 */
package network;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionConfigurator extends Lambda implements Function1 {
    // no-op configuration of an HttpURLConnection
    public static final ConnectionConfigurator FIRST = new ConnectionConfigurator(1, 0);
    // no-op configuration of an HttpsURLConnection
    public static final ConnectionConfigurator SECOND = new ConnectionConfigurator(1, 1);
    public final int id;

    /**
     * arity is passed to Lambda as the function's parameter count; both shared instances use 1.
     */
    public ConnectionConfigurator(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The cast throws ClassCastException for an argument of the other type, and the
                // null check throws for null; the default branch behaves the same way.
                HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                Intrinsics.checkNotNullParameter(httpURLConnection, "$this$null");
                break;
            default:
                Intrinsics.checkNotNullParameter((HttpsURLConnection) obj, "it");
                break;
        }
        return Unit.INSTANCE;
    }
}
