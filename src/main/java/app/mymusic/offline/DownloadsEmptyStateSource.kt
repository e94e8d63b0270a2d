/*
 * Emits true when the downloads list is empty and false otherwise, once for every list the source
 * emits. Equal consecutive results are not filtered out.
 */
package app.mymusic.offline

import downloads.TrackDownloadsSource as AllDownloadsSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class DownloadsEmptyStateSource(private val downloadsSource: AllDownloadsSource) :
        DownloadsEmptyStateProvider {
    override fun build(): Observable<out Boolean> {
        return downloadsSource.build().map(IsEmptyPredicate)
    }

    /**
     * A stateless object, so one instance serves every mapping.
     */
    object IsEmptyPredicate : Function<List<*>, Boolean> {
        override fun apply(allDownloadsList: List<*>): Boolean {
            return allDownloadsList.isEmpty()
        }
    }
}
