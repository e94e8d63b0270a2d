/*
 * Gathers the coverUrl of each RealmTrackDownload in a Realm result in iteration order, keeping
 * repeats.
 */
package soltanex.music.downloads_api.data.store

import io.realm.RealmResults
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload

internal object CoverUrlsMapper : Function1<RealmResults<RealmTrackDownload>, Collection<String>> {
    override fun invoke(realmResults: RealmResults<RealmTrackDownload>): Collection<String> {
        val coverUrls = ArrayList<String>()
        for (track in realmResults) {
            coverUrls.add(track.coverUrl)
        }

        // The filled list goes through di.t_2.E0, and that call's value is what is returned.
        return di.t_2.E0(coverUrls)
    }
}
