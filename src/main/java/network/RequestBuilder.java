/*
 * An engine configuration type with no members of its own; ClientFactory fills one from the
 * caller's block.
 */
package network;

public final class RequestBuilder extends io.ktor.client.engine.HttpClientEngineConfig {
}
