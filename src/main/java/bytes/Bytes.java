/*
 * Wraps a byte array in a value object whose equality, hash code and text form all follow the
 * array's contents, with toString giving the bytes as hex inside "Bytes(...)". The constructor
 * copies the first length bytes, so later writes to the source array do not reach the wrapper.
 */
package bytes;

import java.util.Arrays;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public final class Bytes {
   public final byte[] a;

   /**
    * Fails if length is negative or larger than source.length; a length of 0 gives an empty array.
    */
   public Bytes(byte[] source, int length) {
      this.a = new byte[length];
      System.arraycopy(source, 0, this.a, 0, length);
   }

   public static Bytes a(byte[] source) {
      if (source != null) {
         int length = source.length;
         return new Bytes(source, length);
      } else {
         throw new NullPointerException("data must be non-null");
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (!(other instanceof Bytes)) {
         same = false;
      } else {
         same = Arrays.equals(((Bytes)other).a, this.a);
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.a);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Bytes(");
      builder.append(HexExtensionsKt.toHexString(this.a, HexFormat.Companion.getDefault()));
      builder.append(")");
      return builder.toString();
   }
}
