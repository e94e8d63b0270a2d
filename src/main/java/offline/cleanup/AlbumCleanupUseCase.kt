package offline.cleanup

import app.core.function.CompletableFactory

/**
 * Builds the album cleanup Completable; AlbumCleanup deletes albums no longer favourited.
 */
interface AlbumCleanupUseCase : CompletableFactory
