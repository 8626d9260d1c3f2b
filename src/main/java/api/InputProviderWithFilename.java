/*
 * Pairs a Ktor form InputProvider with an optional file name and gives the pair value semantics,
 * so equality, hashing and the text form all cover both fields.
 */
package api;

import kotlin.jvm.internal.Intrinsics;
import io.ktor.client.request.forms.InputProvider;

public final class InputProviderWithFilename {

    public final InputProvider inputProvider;

    public final String filename;

    /**
     * Neither argument is checked here; a null filename hashes as 0, but inputProvider is hashed
     * directly, so it is expected to be non-null.
     */
    public InputProviderWithFilename(InputProvider inputProvider, String filename) {
        this.inputProvider = inputProvider;
        this.filename = filename;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputProviderWithFilename)) {
            return false;
        }
        InputProviderWithFilename other = (InputProviderWithFilename) obj;
        if (!Intrinsics.areEqual(this.inputProvider, other.inputProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.filename, other.filename);
    }

    @Override
    public final int hashCode() {
        // The provider's hash is multiplied by 31 and the name's hash is added, or 0 when filename
        // is null.
        int result = this.inputProvider.hashCode();
        int result2 = result * 31;
        String str = this.filename;
        return result2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "InputProviderWithFilename(inputProvider=" + this.inputProvider + ", filename=" + this.filename + ")";
    }
}
