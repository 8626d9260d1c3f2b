/*
 * Builds a lookup table once, when the class loads. The table maps AssetReferenceType ordinals to
 * the case numbers that a switch over that type uses.
 */
package components;

import nl.beltevia.news.models.AssetReferenceType;

public abstract class AssetReferenceTypeMapper {
   /**
    * Maps AssetReferenceType ordinal to a case number; unmapped ordinals stay 0. Index 9 needs at
    * least ten enum values, and an out-of-range index is not caught.
    */
   public static final int[] $SwitchMap$app$imagery$ContentType;

   static {
      // The table is sized to the enum's value count at run time, so it has a slot for every
      // ordinal.
      int[] ordinals = new int[AssetReferenceType.values().length];
      // Each entry is set in its own try block. A NoSuchFieldError caught for one entry leaves the
      // other entries in place.
      try {
         AssetReferenceType.Companion companion = AssetReferenceType.Companion;
         ordinals[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         AssetReferenceType.Companion companion = AssetReferenceType.Companion;
         ordinals[3] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         AssetReferenceType.Companion companion = AssetReferenceType.Companion;
         ordinals[9] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         AssetReferenceType.Companion companion = AssetReferenceType.Companion;
         ordinals[0] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$imagery$ContentType = ordinals;
   }
}
