/*
 * Kotlin Random that fetches the calling thread's ThreadLocalRandom on every call instead of
 * holding a generator of its own.
 */
package app.util.random;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {

    /**
     * The upper bound is exclusive, and ThreadLocalRandom throws IllegalArgumentException when
     * from is not below until, as with nextInt(5, 5).
     */
    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long nextLong(long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }

    @Override
    public final long nextLong(long from, long bound) {
        return ThreadLocalRandom.current().nextLong(from, bound);
    }

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
