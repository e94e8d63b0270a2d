/*
 * Declares the Completable factory type that SyncProviderImpl implements for report syncing.
 */
package reporting.playback

import app.core.function.CompletableFactory

interface SyncCompletableProvider : CompletableFactory
