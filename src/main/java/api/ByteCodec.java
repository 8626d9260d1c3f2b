/*
 * Static byte codecs: toHexString writes two lowercase hex digits for each byte, and BASE64_DECODE
 * maps each of the 256 char codes to its index in the Base64 alphabet.
 */
package api;

import text.CharSequencesKt;

public abstract class ByteCodec {
   public static final char[] HEX_DIGITS;
   public static final int[] BASE64_DECODE;

   public static final String toHexString(byte[] bytes) {
      char[] result = new char[bytes.length * 2];
      int pos = 0;
      for (byte b : bytes) {
         // Masking gives 0..255, so byte -1 becomes "ff" instead of producing a negative index.
         int v = b & 0xFF;
         result[pos++] = ByteCodec.HEX_DIGITS[v >> 4];
         result[pos++] = ByteCodec.HEX_DIGITS[v & 0x0F];
      }
      return new String(result);
   }

   static {
      HEX_DIGITS = new char[16];
      for (int i = 0; i < 16; i++) {
         HEX_DIGITS[i] = "0123456789abcdef".charAt(i);
      }
      BASE64_DECODE = new int[256];
      for (int i = 0; i < 256; i++) {
         // indexOf returns -1 for characters outside the alphabet, so 'A' maps to 0 and '=' maps
         // to -1.
         BASE64_DECODE[i] = CharSequencesKt.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", (char) i, 0, false, 6);
      }
   }
}
