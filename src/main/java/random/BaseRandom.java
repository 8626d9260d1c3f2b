/*
 * Kotlin Random backed by the java.util.Random that a subclass returns from getRandom().
 */
package random;

import java.util.Random;

import n9.i_2;

public abstract class BaseRandom extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bi) {
        // The mask is all ones for bi > 0 and zero for bi = 0, and >>> keeps the top bi bits: bi =
        // 3 gives 0..7, and bi = 0 gives 0 even though Java treats a shift of 32 as 0.
        return (-bi >> 31) & (getRandom().nextInt() >>> (32 - bi));
    }

    @Override
    public final byte[] nextBytes(byte[] array) {
        i_2.e(array, "array");
        getRandom().nextBytes(array);
        return array;
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }
}
