/*
 * Extracts the trackId of every RealmTrackDownload held by a RealmResultWrapper.
 */
package soltanex.music.downloads_api.data.store

import soltanex.music.downloads_api.data.store.model.RealmTrackDownload
import app.realm.flow.RealmResultWrapper

internal object TrackIdsMapper : Function1<RealmResultWrapper, Collection<String>> {
    override fun invoke(realmResult: RealmResultWrapper): Collection<String> {
        val trackIds = ArrayList<String>()
        // The wrapper's collection is read as RealmTrackDownload items so that trackId can be
        // accessed.
        val tracksDownloadable = realmResult.collection as Iterable<RealmTrackDownload>
        for (track in tracksDownloadable) {
            trackIds.add(track.trackId)
        }
        // The ids are collected in iteration order, then passed through di.t_2.N0, and that call's
        // value is returned.
        return di.t_2.N0(trackIds)
    }


}
