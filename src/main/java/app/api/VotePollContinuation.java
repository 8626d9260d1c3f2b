/*
 * Holds label and result for a suspended PollService.votePoll call and calls votePoll again with
 * itself when resumed.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VotePollContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PollService owner;

    public VotePollContinuation(PollService pollService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pollService;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit set here flags a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.votePoll(null, null, null, this);
    }
}
