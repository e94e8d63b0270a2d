package app.shuffle.settings

import app.core.function.CompletableFactory

/**
 * Builds the Completable that rewrites the queue when shuffle is OFF.
 */
fun interface ShuffleTracksCompletableFactory : CompletableFactory
