package app.util.random;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every call goes to the calling thread's ThreadLocalRandom, so one instance can be shared across
 * threads without locking.
 */
public final class ThreadLocalRandomSource extends q9.a {

    @Override
    public final int e(int from, int until) {
        // Throws if until is not greater than from.
        return j$.util.concurrent.ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long g(long bound) {
        return j$.util.concurrent.ThreadLocalRandom.current().nextLong(bound);
    }

    @Override
    public final long h(long bound) {
        return j$.util.concurrent.ThreadLocalRandom.current().nextLong(0, bound);
    }

    @Override
    public final Random i() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
