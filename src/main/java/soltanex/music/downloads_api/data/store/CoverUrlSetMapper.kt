/*
 * Collects the coverUrl of every RealmTrackDownload in a Realm result into a set.
 */
package soltanex.music.downloads_api.data.store

import io.realm.RealmResults
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload

internal object CoverUrlSetMapper : Function1<RealmResults<RealmTrackDownload>, Set<String>> {
    override fun invoke(realmResult: RealmResults<RealmTrackDownload>): Set<String> {
        // A HashSet stores each distinct URL once, so tracks that share artwork add it only once.
        // Order is not kept.
        val coverUrls = HashSet<String>()
        for (r in realmResult) {
            coverUrls.add(r.coverUrl)
        }

        return coverUrls
    }
}
