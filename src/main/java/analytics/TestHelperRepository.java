package analytics;

/**
 * Held by the view models that SwitchingProvider builds; nothing reads a member of it.
 */
public final class TestHelperRepository {
}
