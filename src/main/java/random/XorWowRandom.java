/*
 * Kotlin Random that produces ints from five words of xorshift state plus an addend that grows on
 * each call.
 */
package random;

import java.io.Serializable;

public final class XorWowRandom extends kotlin.random.Random implements Serializable {
    private static final long serialVersionUID = 0L;
    public int stateX;
    public int stateY;
    public int stateZ;
    public int stateW;
    public int stateV;
    public int addend;

    @Override
    public final int nextBits(int bi) {
        // Same bit-taking rule as BaseRandom.nextBits, drawing from nextInt(): bi = 0 gives 0, and bi = 3 gives
        // 0..7.
        return (-bi >> 31) & (nextInt() >>> (32 - bi));
    }

    @Override
    public final int nextInt() {
        int x = stateX;
        int x2 = x ^ (x >>> 2);
        // The state words move down one slot, with x taking y's value, and the new v is mixed from
        // the old x and the old v.
        stateX = stateY;
        stateY = stateZ;
        stateZ = stateW;
        int v = stateV;
        stateW = v;
        int v2 = (x2 ^ (x2 << 1)) ^ v ^ (v << 4);
        stateV = v2;

        int o2 = addend + 362437;
        addend = o2;
        // Both the addend and this sum wrap on int overflow.
        return v2 + o2;
    }
}
