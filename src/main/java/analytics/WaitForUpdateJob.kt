/*
 * Suspends the caller until the NewsBlock updater's awaitUpdate returns.
 */
package analytics

class WaitForUpdateJob (private val repository: NewsBlock) {
    suspend operator fun invoke() {
        repository.updater.awaitUpdate()
    }
}
