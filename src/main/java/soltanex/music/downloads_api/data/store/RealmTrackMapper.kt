/*
 * Converts each RealmTrackDownload in a Realm query result into a TrackDownload domain object,
 * returned in iteration order.
 */
package soltanex.music.downloads_api.data.store

import io.realm.RealmResults
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload

internal object RealmTrackMapper : Function1<RealmResults<RealmTrackDownload>, List<TrackDownload>> {
    override fun invoke(realmResults: RealmResults<RealmTrackDownload>): List<TrackDownload> {
        val downloadableTracks = ArrayList<TrackDownload>()
        for (track in realmResults) {
            // Each element is converted on its own through fromRealm, so the list has exactly one
            // entry per result row. An empty result gives an empty list.
            downloadableTracks.add(RealmTrackDownload.fromRealm(track))
        }
        return downloadableTracks
    }
}
