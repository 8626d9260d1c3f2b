/*
 * A fold step over a coroutine context. It is invoked once per element with the running count and
 * that element, compares the element with the one stored under the same key in the receiver's e,
 * and returns the updated count. An equal element adds one, a different one sets the count to
 * Integer.MIN_VALUE, and the y.b key gets a walk up a parent chain that throws
 * IllegalStateException when the emitting side does not descend from the expected one. Only
 * caseIndex 0 has a body; every other index returns null.
 */
package app.flow2;

// CallbackFunctionLibraryKinds: the kind that R8 had merged into app/flow2/CallbackFunction from
// kotlinx-coroutines (the flow collector's context check, whose own copy runs). Nothing in the tree
// creates this kind; it stands here, as it stood, out of the build (listed in build-excludes.txt).

import kotlin.coroutines.CoroutineContext;
import y9.e0_2;
import y9.l0_2;
import y9.n_2;
import y9.y;

public final class CallbackFunctionLibraryKinds {
    /**
     * Must hold a C9.o_2 before invoke is called, since its e supplies the context that every
     * element is compared against.
     */
    public Object receiver;

    public final Object invoke(int caseIndex, Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0: {
                // Fold step comparing the emitting context with the collector's context in e. The
                // count equals the number of matching elements, and a mismatch makes it negative.
                int intValue = (Integer) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                CoroutineContext.Key key = element.getKey();
                // get returns null when e has no element for this key, so outside the y.b case
                // such an element always counts as a mismatch.
                CoroutineContext.Element element2 = ((C9.o_2) this.receiver).e.get(key);
                if (key == y.b) {
                    e0_2 expectedJob = (e0_2) element2;
                    e0_2 job = (e0_2) element;
                    // walk up the parents of the emitting job until the collecting job is reached
                    while (true) {
                        if (job == null) {
                            job = null;
                            break;
                        }
                        // The walk stops at the expected job or at any job that is not a D9.r_2,
                        // because parents are read only from those.
                        if (job == expectedJob || !(job instanceof D9.r_2)) {
                            break;
                        }
                        // The parent handle is read through l0_2.b from the current link; a null
                        // handle means there is no parent, and the walk ends at null.
                        n_2 parentHandle = (n_2) l0_2.b.get((D9.r_2) job);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                        } else {
                            job = null;
                        }
                    }
                    // Reaching the root, or stopping early, without meeting the collector's job
                    // means the emission came from another coroutine.
                    if (job != expectedJob) {
                        // If the emitting element's chain runs A, then its parent B, then no
                        // parent, and the expected one is C, the walk ends at null, which differs
                        // from C, so this throws.
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no job on either side the walk ends at null and matches, but nothing is
                    // counted.
                    if (expectedJob != null) {
                        intValue++;
                    }
                } else if (element != element2) {
                    // MIN_VALUE keeps the total negative through the remaining increments, so it
                    // can never equal a real element count.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return Integer.valueOf(intValue);
            }

        }
        return null;
    }
}
