/*
 * Reads one JSON element from a tree reader, choosing the value, object or array reader by the
 * lexer's next token and failing on any other token.
 */
package app.reader

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader

internal class ElementReadLambda(private val jsonReader: JsonTreeReader) {
    suspend fun invoke(lambdaName: DeepRecursiveScope<Unit, JsonElement>, lambdaElement: Unit): JsonElement {
        // Pick the element reader from the type of the next token
        when (jsonReader.lexer.peekNextToken().toInt()) {
            1 -> return jsonReader.readValue(true)
            0 -> return jsonReader.readValue(false)
            // Only the object branch receives the DeepRecursiveScope; the lambdaElement argument
            // is never read.
            6 -> return jsonReader.readObject(lambdaName)
            8 -> return jsonReader.readArray()
        }
        jsonReader.lexer.fail("Can't begin reading element, unexpected token")
    }
}
