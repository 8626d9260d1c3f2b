package adplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import config.ErrorSink;

public final class HttpConfigLambda extends Lambda implements Function1 {
    /**
     * Modes 0 and 2 set the receiver's field from the sink. Mode 1 registers a mode 0 lambda under
     * n8.Q_2.b, and any other mode registers a mode 2 one.
     */
    @Override
    public final Object invoke(Object receiver) {
        switch (this.mode) {
            case 0:
                ((n8.O_2) receiver).a = ErrorSink.pluginValue(this.config);
                return Unit.INSTANCE;
            case 1:
                ((g8.g_2) receiver).a(n8.Q_2.b, new HttpConfigLambda(0, this.config));
                return Unit.INSTANCE;
            case 2:
                ((n8.O_2) receiver).a = ErrorSink.pluginValue(this.config);
                return Unit.INSTANCE;
            default:
                ((g8.g_2) receiver).a(n8.Q_2.b, new HttpConfigLambda(2, this.config));
                return Unit.INSTANCE;
        }
    }

    public HttpConfigLambda(int i, ErrorSink errorSink) {
        super(1);
        this.mode = i;
        this.config = errorSink;
    }

    public final int mode;
    public final ErrorSink config;
}
