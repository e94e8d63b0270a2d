/*
 * Supplies a stream of string id sets through ObservableSupplier.
 */
package offline.downloads

import app.core.function.ObservableSupplier

interface CompletedTrackIdsSource : ObservableSupplier<Set<String>>
