package app.logging;

import counters.DayRangeCounter;

import io.ktor.utils.io.x_2;

public final class ReadContinuation extends f9.c_2 {
    public x_2 channel;
    public C8.e_2 content;
    public Object result;
    public int state;

    public ReadContinuation(d9.f_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Resumes readContent with null arguments; channel, content and result kept here carry the
        // progress.
        return DayRangeCounter.readContent(null, null, this);
    }
}
