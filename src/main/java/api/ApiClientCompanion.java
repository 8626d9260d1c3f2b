/*
 * Empty holder type behind ApiClient.Companion; it has no members.
 */
package api;

public final class ApiClientCompanion {
}
