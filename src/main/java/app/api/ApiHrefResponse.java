/*
 * Carries a link as a nullable href and a TypeHint, filled by ApiHrefResponseSerializer through
 * the bit-mask constructor; equals and hashCode compare both fields by value.
 */
package app.api;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import nl.beltevia.news.apis.WebApi$ApiHrefResponse$Companion;

@Serializable
public final class ApiHrefResponse {
    public static final WebApi$ApiHrefResponse$Companion Companion = new WebApi$ApiHrefResponse$Companion();
    /**
     * Serializers indexed like the two serial elements: slot 0 is null because href is coded with
     * StringSerializer directly, and slot 1 serves TypeHint.
     */
    public static final KSerializer[] serializers = {null, U9.b0_2.e("nl.beltevia.news.apis.WebApi.TypeHint", TypeHint.values(), new String[]{null, null, null, null, null, null, null, "terms-and-conditions", "wie-is-wie", "photo-album", null}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null})};
    public final String href;
    public final TypeHint type;

    public ApiHrefResponse() {
        this.href = "/page/home";
        this.type = TypeHint.page;
    }

    /**
     * Bit 1 marks href as present and bit 2 marks type; mask 2 gives a null href with the decoded
     * type, and mask 0 gives null and TypeHint.unknown.
     */
    public ApiHrefResponse(int presentFields, String href, TypeHint typeHint) {
        if ((presentFields & 1) == 0) {
            this.href = null;
        } else {
            this.href = href;
        }
        if ((presentFields & 2) == 0) {
            this.type = TypeHint.unknown;
        } else {
            this.type = typeHint;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiHrefResponse)) {
            return false;
        }
        ApiHrefResponse apiHrefResponse = (ApiHrefResponse) other;
        if (Intrinsics.areEqual(this.href, apiHrefResponse.href) && this.type == apiHrefResponse.type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash;
        String href = this.href;
        if (href == null) {
            hash = 0;
        } else {
            hash = href.hashCode();
        }
        // A null href counts as 0; with href "a" (hash 97) the result is 3007 plus the type's
        // hash.
        return this.type.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return "ApiHrefResponse(href=" + this.href + ", type=" + this.type + ")";
    }
}
