/*
 * Because the choice is stored by name, renaming a constant changes what an already stored value
 * matches; AppEnvironment's lookup by ordinal makes the declaration order part of the contract as
 * well.
 */
package app.content2

/**
 * The backend environment, stored by name in the `_environment` preference (Production when unset).
 * AppEnvironment picks the hosts by ordinal: 0 production, 1 staging, 2 acceptance, 3 testing,
 * 4 integration, 5 the integration mock (login skipped), 6 the local mock on http://localhost:4010/.
 */
enum class Environment2 {
    Production,
    Staging,
    Acceptance,
    Testing,
    Integration,
    MockIntegration,
    LocalMock,
}
