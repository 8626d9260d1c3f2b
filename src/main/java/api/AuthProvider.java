/*
 * Value type that bundles three token callbacks: a one-argument callback for the initial tokens
 * and two-argument callbacks for a refresh and for a failed refresh. Equality and hash are
 * structural over the three callbacks in order, so two providers match only when each callback
 * equals its counterpart.
 */
package api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthProvider {
   public final Function1 initialTokens;
   public final Function2 onRefreshTokens;
   public final Function2 onRefreshTokensFailed;

   /**
    * equals and hashCode dereference all three arguments, so passing null makes those methods
    * throw NullPointerException.
    */
   public AuthProvider(Function1 initialTokens, Function2 onRefreshTokens, Function2 onRefreshTokensFailed) {
      this.initialTokens = initialTokens;
      this.onRefreshTokens = onRefreshTokens;
      this.onRefreshTokensFailed = onRefreshTokensFailed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthProvider)) {
         return false;
      } else {
         Function1 otherInitialTokens = ((AuthProvider) other).initialTokens;
         if (!this.initialTokens.equals(otherInitialTokens)) {
            return false;
         } else if (!this.onRefreshTokens.equals(((AuthProvider) other).onRefreshTokens)) {
            return false;
         } else {
            return this.onRefreshTokensFailed.equals(((AuthProvider) other).onRefreshTokensFailed);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes as (h1 * 31 + h2) * 31 + h3, following the field order used by
      // equals.
      return ((this.initialTokens.hashCode() * 31 + this.onRefreshTokens.hashCode()) * 31) + this.onRefreshTokensFailed.hashCode();
   }

   @Override
   public final String toString() {
      return "ApiClientAuthProvider(" + "getInitialTokens=" + this.initialTokens + ", onRefreshTokens=" + this.onRefreshTokens + ", onRefreshTokensFailed=" + this.onRefreshTokensFailed + ')';
   }
}
