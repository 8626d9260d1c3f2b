/*
 * Fills a request URL from the client's base URL plus the request config's path and query. invoke
 * first copies the base URL into the builder. It then strips leading slashes from the config path
 * and trailing slashes from the base path, joins them with one slash and percent-encodes each
 * segment. Query entries are appended afterwards, one parameter per non-null value. The config is
 * read through the shared ObjectRef, so it reflects what sendRequest's interceptors produced.
 */
package api;

import app.href.CollectionUtils;

import app.util.NewsUtils;

import kotlin.Unit;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;

import lang2.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import io.ktor.client.request.HttpRequestBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import text.CharSequencesKt;

public final class UrlConfigurer implements Function2 {
   public final ApiClient client;
   public final ObjectRef urlRef;
   public final HttpRequestBuilder requestBuilder;

   public UrlConfigurer(ApiClient apiClient, ObjectRef objectRef, HttpRequestBuilder requestBuilder) {
      this.client = apiClient;
      this.urlRef = objectRef;
      this.requestBuilder = requestBuilder;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      URLBuilder pathSegments = (URLBuilder) o1;
      URLBuilder pathSegments2 = (URLBuilder) o2;
      Intrinsics.checkNotNullParameter(pathSegments, "$this$url");
      Intrinsics.checkNotNullParameter(pathSegments2, "it");

      // takeFrom overwrites the builder's URL parts with the base URL, so anything set on the URL
      // earlier is replaced.
      URLUtilsKt.takeFrom(//
            pathSegments, //
            URLUtilsKt.URLBuilder(client.baseUrl)//
      );

      ObjectRef objectRef = this.urlRef;
      RequestConfig rsc = (RequestConfig) objectRef.element;
      String string = rsc.path;
      Intrinsics.checkNotNullParameter(string, "<this>");
      char[] startChars = {'/'};
      int i = string.length();
      int c = 0;
      // Trim leading '/' characters from the request path
      CharSequence trimmed;
      // Scans from the start for the first character that is not '/'. An empty or all-slash path
      // gives "", which later becomes a single trailing "/".
      while (true) {
         if (c >= i) {
            trimmed = "";
            break;
         }
         char ch = string.charAt(c);
         int matchIndex = 0;
         while (true) {
            if (matchIndex >= 1) {
               matchIndex = -1;
               break;
            }
            if (ch == startChars[matchIndex]) {
               break;
            }
            matchIndex++;
         }
         if (!(matchIndex >= 0)) {
            trimmed = string.subSequence(c, string.length());
            break;
         }
         c++;
      }
      // Splitting keeps empty pieces, so "a//b" yields a, "" and b, and the doubled slash survives
      // the join.
      List pathList =
            CharSequencesKt.split(trimmed.toString(), new char[]{'/'});
      String joinedPath = NewsUtils.joinPath(pathSegments);
      char[] endChars = {'/'};
      Intrinsics.checkNotNullParameter(joinedPath, "<this>");
      // Trim trailing '/' characters from the base path
      CharSequence cFinal = "";
      // Walks back from the last character; if every character is '/', cFinal stays "" and the
      // base contributes no path.
      int length = joinedPath.length() - 1;
      if (length >= 0) {
         while (true) {
            int previous = length - 1;
            char ch2 = joinedPath.charAt(length);
            int matchIndex2 = 0;
            while (true) {
               if (matchIndex2 >= 1) {
                  matchIndex2 = -1;
                  break;
               }
               if (ch2 == endChars[matchIndex2]) {
                  break;
               }
               matchIndex2++;
            }
            if (!(matchIndex2 >= 0)) {
               cFinal = joinedPath.subSequence(0, length + 1);
               break;
            }
            if (previous >= 0) {
               length = previous;
            } else {
               break;
            }
         }
      }

      // Example: base path "/api/" and config path "//v1/my items" give "/api" + "/v1/my%20items"
      // = "/api/v1/my%20items".
      String path = cFinal.toString() + CollectionUtils.joinToString(
            pathList, "/", "/", null, //
            new MappingLambda(1), 28//
      );

      NewsUtils.setPathSegments(pathSegments, path);

      // Each key maps to a list of values, and each non-null value is appended as its own
      // parameter, so key to [a, null, b] adds key=a and key=b.
      for (Map.Entry entry : (Set<Map.Entry>) (Set) ((RequestConfig) this.urlRef.element).query.entrySet()) {
         Iterator it = ((Iterable) entry.getValue()).iterator();
         while (true) {
            if (it.hasNext()) {
               HttpRequestBuilder requestBuilder2 = this.requestBuilder;

               String key = (String) entry.getKey();
               String element = (String) it.next();

               Intrinsics.checkNotNullParameter(key, "key");
               if (element != null) {
                  requestBuilder2.getUrl().getParameters().append(key, element.toString());
               }
            } else {
               break;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
