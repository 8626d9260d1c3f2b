/*
 * Collects Preloader.flow with a FlowTask built from the block, the NewsBlock, the caller's scope
 * and the value 2, suspending until collection ends.
 */
package analytics

import app.flow.FlowTask
import app.preload.Preloader
import kotlinx.coroutines.CoroutineScope

class SettingsSyncJob (
    private val block: Function0<*>,
    private val repository: NewsBlock
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val block = this.block
        val repository = this.repository

        Preloader.flow.collect(FlowTask(block, repository, scope, 2))
    }
}
