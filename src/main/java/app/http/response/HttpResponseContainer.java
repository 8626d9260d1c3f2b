/*
 * Immutable pair of a response value and the TypeInfo it is to be read as. The constructor throws
 * if either is null, so equals, hashCode and toString never meet null fields.
 */
package app.http.response;

import io.ktor.util.reflect.TypeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponseContainer {
  public final TypeInfo expectedType;
  public final Object response;

  public HttpResponseContainer(TypeInfo expectedType, Object response) {
    Intrinsics.checkNotNullParameter(expectedType, "expectedType");
    Intrinsics.checkNotNullParameter(response, "response");
    this.expectedType = expectedType;
    this.response = response;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HttpResponseContainer)) {
      return false;
    }
    HttpResponseContainer other = (HttpResponseContainer) o;
    TypeInfo otherType = other.expectedType;
    if (!Intrinsics.areEqual(expectedType, otherType)) {
      return false;
    }
    if (!Intrinsics.areEqual(response, other.response)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Computed as 31 times the type hash plus the response hash; for example, type hash 2 and
    // response hash 5 give 67. Equal containers have equal fields and so equal hashes.
    int typeHash = expectedType.hashCode() * 31;
    return response.hashCode() + typeHash;
  }

  @Override
  public final String toString() {
    return "HttpResponseContainer(expectedType=" + expectedType + ", response=" + response + ")";
  }
}
