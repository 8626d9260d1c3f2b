/*
 * Wraps a byte array as a serializable value. Its serializer is the Companion class named in the
 * annotation, and its descriptor is named Base64ByteArray. Equality and hash compare array
 * contents rather than identity, and toString prints the bytes as lowercase hex.
 */
package api;

import app.events.PlayerConfigs;
import kotlinx.serialization.descriptors.SerialDescriptor;

import combine.HashCombinerKt;

import nl.beltevia.news.infrastructure.Base64ByteArray$Companion;

import serial.Serializable2;

import java.util.Arrays;

@Serializable2(with = Base64ByteArray$Companion.class)
public final class Base64ByteArray {
   public static final Base64ByteArray$Companion Companion = new Base64ByteArray$Companion();
   public static final SerialDescriptor descriptor =
         PlayerConfigs.create("Base64ByteArray");

   /**
    * The array is not copied by the constructor, so later changes to the caller's array show up in
    * equals, hashCode and toString.
    */
   public final byte[] bytes;

   public Base64ByteArray(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && Base64ByteArray.class == other.getClass()) {
         byte[] bytes = ((Base64ByteArray) other).bytes;
         return Arrays.equals(this.bytes, bytes);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      return HashCombinerKt.join("Base64ByteArray(", //
            ByteCodec.toHexString(this.bytes), ")");
   }
}
