/*
 * Keeps playback reports in Realm and hands them out one at a time. saveReport inserts or updates
 * a report; latestReport removes the first record that is closed and not mid-crossfade and returns
 * it. Both run through the scoped executor, and each opens its own Realm instance and closes it
 * when done.
 */
package playback.report

import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.valrizo.RenvaNorRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Optional
import logging.ErrorLogger
import soltanex.music.reporting_api.core.data.model.RealmRenvaNor
import soltanex.music.reporting_api.core.domain.model.RenvaNor

public class RealmRenvaNorStore(
    private val realm: RealmConfiguration,
    scheduler: HandlerScopedExecutor,
) : RenvaNorRepository {

    private val scheduler: ScopedExecutor = scheduler

    /**
     * The getter builds a new deferred Single on each access, so nothing is read until it is
     * subscribed.
     */
    override val latestReport: Single<Optional<RenvaNor>> get() = scheduler.deferSingle {
        val realm = Realm.getInstance(this.realm)
        realm.use {
            val query = realm.where(RealmRenvaNor::class.java)
            query.equalTo("closed", true)
            query.equalTo("crossfadeIsInProgress", false)
            val realmReport = query.findFirst()

            if (realmReport == null) {
                Optional.empty<RenvaNor>()
            } else {
                // A record with zero milliseconds played is logged and dropped rather than
                // returned.
                val item = if (realmReport.millisPlayed == 0L) {
                    ErrorLogger.reportNonFatal(IllegalStateException("It appears we are storing reports for empty playbacks, prune earlier if possible"))
                    Optional.empty<RenvaNor>()
                } else {
                    // The record is copied before the transaction below, since a deleted Realm
                    // object can no longer be read.
                    val report = RealmRenvaNor.fromRealm(realmReport)
                    Optional.of(report)
                }

                // The record is deleted whether it was returned or dropped, so each call takes the
                // next one.
                realm.executeTransaction { realmReport.deleteFromRealm() }
                item
            }
        }
    }

    override fun saveReport(report: RenvaNor): Completable = scheduler.deferCompletable {
        val realm = Realm.getInstance(this.realm)
        realm.use {
            realm.executeTransaction { workerRealm ->
                val realmReport = RealmRenvaNor.toRealm(report)
                // insertOrUpdate replaces a stored record with the same primary key rather than
                // adding a duplicate.
                workerRealm.insertOrUpdate(realmReport)
            }
        }
    }
}
