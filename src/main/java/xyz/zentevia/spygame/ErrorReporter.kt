/*
 * Wraps a Timber tree as a Throwable callback, logging each error.
 */
package xyz.zentevia.spygame

import timber.log.Timber

class ErrorReporter(private val logger: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        logger.e(t)
    }
}
