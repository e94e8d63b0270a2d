/*
 * Marks the download metadata cleanup step as a Completable factory.
 */
package offline.cleanup

import app.core.function.CompletableFactory

interface DownloadMetadataCleanupUseCase : CompletableFactory
