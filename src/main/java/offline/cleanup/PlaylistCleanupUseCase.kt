/*
 * Marks the playlist cleanup step as a Completable factory.
 */
package offline.cleanup

import app.core.function.CompletableFactory

interface PlaylistCleanupUseCase : CompletableFactory
