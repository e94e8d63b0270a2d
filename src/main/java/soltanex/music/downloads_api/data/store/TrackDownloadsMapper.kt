/*
 * Unwraps a RealmResultWrapper and converts each RealmTrackDownload it holds into a TrackDownload,
 * keeping iteration order.
 */
package soltanex.music.downloads_api.data.store

import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload
import app.realm.flow.RealmResultWrapper

internal object TrackDownloadsMapper : Function1<RealmResultWrapper, List<TrackDownload>> {
    override fun invoke(realmResult: RealmResultWrapper): List<TrackDownload> {
        val downloadableTracks = ArrayList<TrackDownload>()
        // The wrapper exposes its collection untyped, so it is read as RealmTrackDownload items
        // before each one goes through fromRealm.
        val tracks = realmResult.collection as Iterable<RealmTrackDownload>
        for (track in tracks) {
            downloadableTracks.add(RealmTrackDownload.fromRealm(track))
        }
        return downloadableTracks
    }
}
