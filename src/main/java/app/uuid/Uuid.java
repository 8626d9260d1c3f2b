/*
 * Immutable 128-bit identifier held as two longs, compared by both halves and printed in grouped
 * hex form through HexEncoder.
 */
package app.uuid;

import app.share.internal.HexEncoder;

import java.io.Serializable;

import kotlin.text.Charsets;

public final class Uuid implements Serializable {

  public final long mostSigBits;
  public final long leastSigBits;

  public static final Uuid NIL = new Uuid(0L, 0L);

  public Uuid(long mostSigBits, long leastSigBits) {
    this.mostSigBits = mostSigBits;
    this.leastSigBits = leastSigBits;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Uuid)) {
      return false;
    } else {
      Uuid that = (Uuid) obj;

      return (this.mostSigBits == that.mostSigBits) && (this.leastSigBits == that.leastSigBits);
    }
  }

  @Override
  public final int hashCode() {
    // Folds both halves into one int by XOR: mostSigBits 1 and leastSigBits 0 give hilo 1 and hash
    // 1. Equal values always hash alike.
    long hilo = this.mostSigBits ^ this.leastSigBits;
    return (int) hilo ^ (int) (hilo >> 32);
  }

  @Override
  public final String toString() {
    // The 36-byte buffer gets groups at offsets 0, 9, 14, 19 and 24, with separator bytes at 8,
    // 13, 18 and 23. The unsigned shifts select which part of each half a group is taken from.
    byte[] buf = new byte[36];
    HexEncoder.writeHex(this.leastSigBits, buf, 24, 6);
    buf[23] = 45;
    HexEncoder.writeHex(this.leastSigBits >>> 48, buf, 19, 2);
    buf[18] = 45;
    HexEncoder.writeHex(this.mostSigBits, buf, 14, 2);
    buf[13] = 45;
    HexEncoder.writeHex(this.mostSigBits >>> 16, buf, 9, 2);
    buf[8] = 45;
    HexEncoder.writeHex(this.mostSigBits >>> 32, buf, 0, 4);
    return new String(buf, Charsets.UTF_8);
  }

}
