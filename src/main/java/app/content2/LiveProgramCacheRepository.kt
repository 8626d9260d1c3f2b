/*
 * A plain holder: nothing here reads or combines its three values.
 */
package app.content2

import app.api.ProgramsApi

/**
 * What the view models share for the live programme lists: the programmes client, the Accept
 * header copied when it was built, and the content filters the component sets after building it.
 */
class LiveProgramCacheRepository(
    @JvmField val programsApi: ProgramsApi,
    @JvmField val acceptHeader: String?,
) {
    /**
     * Null until it is set, and typed Any, so readers must cast it.
     */
    @JvmField
    var contentFilters: Any? = null
}
