/*
 * Stores playback reports in Realm for the PlaybackReporter calls. Each method wraps its work in
 * varName's deferCompletable or deferSingle, so the work runs only on subscription and again on
 * each new subscription. Each run opens a Realm from propertyValidator, passes one transaction
 * object to m0, and closes the Realm through use. start and stop differ only in the number given
 * to SwitchTransaction. reportProgress hands the delta to AddMillisTransaction, and
 * setPlaybackActive hands the flag to CloseReportsTransaction.
 */
package app.playback4

import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.calretia.SwitchTransaction
import app.tasks.UpdateReportTransaction
import io.reactivex.rxjava3.core.Completable
import io.realm.Realm
import io.realm.RealmConfiguration
import soltanex.music.reporting_api.core.data.model.RealmRenvaNor
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate
import playback.RenvaNorMapper
import qi.b0_2
import reporting.api.PlaybackReporter
import io.reactivex.rxjava3.core.Single

class RenvaNorStore(
    private val propertyValidator: RealmConfiguration,
    val reportMapper: RenvaNorMapper,
    synchronizationController: HandlerScopedExecutor,
) : PlaybackReporter {
    /**
     * The executor is kept only as its ScopedExecutor type, so the class uses nothing beyond
     * deferCompletable and deferSingle.
     */
    private val varName: ScopedExecutor = synchronizationController

    override fun start(): Completable {
        return varName.deferCompletable {
            // use closes the Realm instance even when the transaction throws, so a failure leaves
            // no instance open.
            Realm.getInstance(propertyValidator).use { pVar ->
                pVar.m0(SwitchTransaction(23))
            }
        }
    }

    override fun stop(): Completable {
        return varName.deferCompletable {
            Realm.getInstance(propertyValidator).use { pVar ->
                pVar.m0(SwitchTransaction(22))
            }
        }
    }

    override fun reportProgress(lastReportDelta: Int): Completable {
        return varName.deferCompletable {
            Realm.getInstance(propertyValidator).use { pVar ->
                pVar.m0(AddMillisTransaction(lastReportDelta))
            }
        }
    }

    override fun reportPlayback(update: PlaybackProgressUpdate): Single<RenvaNor> {
        return varName.deferSingle {
            val varNm2 = update.queueTrack.id
            // The holder carries the updated report out of the transaction, because the result has
            // to be read after the Realm is closed.
            val pVar = b0_2<RenvaNor>()
            Realm.getInstance(propertyValidator).use { pVar2 ->
                val valriZo = pVar2.where(RealmRenvaNor::class.java)
                    .d("queueTrackId", varNm2.toString())
                    .c("closed", false)
                    .f() as RealmRenvaNor?
                pVar2.m0(UpdateReportTransaction(pVar, valriZo, this@RenvaNorStore, update))
            }
            // If the transaction left the holder's t unset, the Single fails with
            // UninitializedPropertyAccessException.
            return@deferSingle pVar.t ?: throw UninitializedPropertyAccessException("updatedReport")
        }
    }

    override fun setPlaybackActive(active: Boolean): Completable {
        return varName.deferCompletable {
            Realm.getInstance(propertyValidator).use { pVar ->
                pVar.m0(CloseReportsTransaction(active))
            }
        }
    }
}
