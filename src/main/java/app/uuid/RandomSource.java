/*
 * Holds one SecureRandom, created when the class loads and shared by every caller.
 */
package app.uuid;

import java.security.SecureRandom;

public abstract class RandomSource {

  public static final SecureRandom SECURE_RANDOM = new SecureRandom();

}
