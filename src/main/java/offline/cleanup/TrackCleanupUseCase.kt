/*
 * Marks the track cleanup step as a Completable factory.
 */
package offline.cleanup

import app.core.function.CompletableFactory

interface TrackCleanupUseCase : CompletableFactory
