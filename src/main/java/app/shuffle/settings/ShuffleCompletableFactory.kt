/*
 * Shuffle CompletableFactory type, implemented by the lane-merging queue factory.
 */
package app.shuffle.settings

import app.core.function.CompletableFactory

fun interface ShuffleCompletableFactory : CompletableFactory
