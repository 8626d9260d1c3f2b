package app.logging;

public final class ResultContinuation extends f9.c_2 {
    public final PlaybackController owner;
    public PlaybackController cont;
    public Object result;
    public int state;

    public ResultContinuation(final PlaybackController playbackController, final f9.c_2 continuation) {
        super(continuation);
        this.owner = playbackController;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the lower bits, then re-enters finish with this
        // object holding the result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.finish(this);
    }
}
