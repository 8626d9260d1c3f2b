package loader

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the video player SDK's loader state: the scope that its parse results are announced in. */
class LoaderContext(@JvmField val scope: CoroutineScope)
