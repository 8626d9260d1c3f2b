package app.tracking

import kotlinx.coroutines.CoroutineScope

/** The consent screens' change listener: PageLoader runs in [scope] and hands the change to [target]. */
class TrackingListener(@JvmField val target: Any, @JvmField val scope: CoroutineScope)
