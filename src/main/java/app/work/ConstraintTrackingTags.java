/*
 * Builds the WorkManager log tag for constraint-tracking work once, at class load, by passing the
 * short name through Logger's prefixing.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

public abstract class ConstraintTrackingTags {
   public static final String TAG;

   static {
      String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
      Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
      TAG = tagWithPrefix;
   }
}
