/*
 * Marks the overall offline cleanup as a Completable factory.
 */
package offline.cleanup

import app.core.function.CompletableFactory

interface OfflineCleanupUseCase : CompletableFactory
