package app.tasks

import app.playback4.RenvaNorStore
import io.realm.Realm
import playback.PlaybackProgressUpdate
import qi.b0_2
import soltanex.music.reporting_api.core.data.model.RealmRenvaNor
import soltanex.music.reporting_api.core.domain.model.RenvaNor

/**
 * Adds a progress update's played time to the queue entry's open report, or, where it has none,
 * stores a new report begun with the update; [result] gets the report as it now stands.
 */
class UpdateReportTransaction(
    private val result: b0_2<RenvaNor>,
    private val openReport: RealmRenvaNor?,
    private val store: RenvaNorStore,
    private val update: PlaybackProgressUpdate,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val report = openReport?.apply { millisPlayed += update.millisUpdate }
            ?: RealmRenvaNor.toRealm(store.reportMapper.map(update))
        realm.x0(report)
        result.t = RealmRenvaNor.fromRealm(report)
    }
}
