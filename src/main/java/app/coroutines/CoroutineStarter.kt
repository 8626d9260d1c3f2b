package app.coroutines

/**
 * Ejecuta la lambda suspendible con receiver sobre el receptor indicado.
 */
private suspend fun <R, T> startCoroutine(
    receiver: R,
    block: suspend R.() -> T
): T {
    // Runs block in the caller's coroutine and context, with no switch.
    return block(receiver)
}
