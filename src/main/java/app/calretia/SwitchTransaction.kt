package app.calretia

import io.realm.Realm
import soltanex.music.reporting_api.core.data.model.RealmRenvaNor

/**
 * The play reports' store's crossfade marks. Kind 22 (the store's stop) marks the open reports as in
 * a crossfade, so that they keep the fade's time and wait with their upload; any other kind (the
 * store's start, 23) clears the mark on every report, as MultiTypeHandler's report branch does.
 */
class SwitchTransaction(private val kind: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val reports = when (kind) {
            22 -> realm.where(RealmRenvaNor::class.java).equalTo("closed", false).findAll()
            else -> realm.where(RealmRenvaNor::class.java).equalTo("crossfadeIsInProgress", true).findAll()
        }.toList()
        reports.forEach { it.crossfadeIsInProgress = kind == 22 }
        realm.y0(reports)
    }
}
