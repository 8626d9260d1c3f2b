/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom() call.
 */
package random;


import java.util.Random;

import n9.i_2;

public final class DefaultRandom extends BaseRandom {
    public final ThreadLocal<Random> randomHolder = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getRandom() {
        Object obj = randomHolder.get();
        i_2.d(obj, "get(...)");
        return (Random) obj;
    }
}
