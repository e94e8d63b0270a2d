/*
 * Reads, writes and observes downloaded-track rows in a Realm database, converting between
 * RealmTrackDownload rows and TrackDownload models. Every operation runs inside databaseScope,
 * which turns a block into a Completable, Single or Flowable, and obtains its own Realm instance
 * from configuration instead of sharing one. One-shot calls close their instance when the block
 * ends. Observing calls keep it open for as long as the stream lives and close it when the
 * subscriber cancels. Row filters use the field names in the companion object. The two update
 * methods write only when the Realm already holds objects, while insert writes unconditionally.
 */
package soltanex.music.downloads_api.data.store

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import app.dispatch3.ScopedExecutor
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload
import java.util.Optional

class OfflineTrackStore(

    private val configuration: RealmConfiguration,
    val databaseScope: ScopedExecutor
) : IOfflineTrackStore {

    /**
     * Opens and closes a separate instance just to read emptiness. Update calls it before opening
     * the instance it writes with, so two instances are obtained in turn.
     */
    @WorkerThread
    private fun isRealmEmpty(): Boolean {
        Realm.getInstance(configuration).use { realm ->
            return realm.isEmpty
        }
    }

    override fun deleteTrackDownloads(downloadIds: List<String>): Completable {
        return databaseScope.completable {
            // All rows whose downloadId is in the list are removed in one transaction. Ids with no
            // stored row are ignored.
            Realm.getInstance(configuration).use { realm ->
                realm.executeTransaction {
                    val results = it.where(RealmTrackDownload::class.java)
                        .`in`("downloadId", downloadIds.toTypedArray())
                        .findAll()
                    results.deleteAllFromRealm()
                }
            }
        }
    }

    override fun getTrackDownloads(): Single<List<TrackDownload>> =
        databaseScope.single {
            var list: List<TrackDownload> = listOf()
            // Rows are mapped inside the use block because managed Realm objects can no longer be
            // read once the instance is closed.
            Realm.getInstance(configuration).use { realm ->
                list =
                    realm.where(RealmTrackDownload::class.java).findAll().map {
                        RealmTrackDownload.fromRealm(it)
                    }
            }
            return@single list
        }

    @SuppressLint("CheckResult")
    override fun update(update: TrackDownload): Completable {
        return databaseScope.completable {
            // When the Realm holds no objects at all, nothing is written, neither a patch nor an
            // insert, so this path never creates the first row.
            // The instance is opened only for a write, and closed after it.
            if (!isRealmEmpty()) {
                val realm = Realm.getInstance(configuration)
                realm.use {
                    // findFirst patches at most one row, so if several rows shared a downloadId,
                    // only the first one found would change.
                    realm.executeTransaction { tx ->
                        val trackDownload =
                            tx.where(RealmTrackDownload::class.java).equalTo("downloadId", update.downloadId)
                                .findFirst()

                        // Patches the managed row in place. Fields not assigned here, such as
                        // coverArt, keep their stored values. State is written
                        // field by field into the existing nested state object.
                        trackDownload?.apply {
                            this.trackId = update.trackId
                            trackTitle = update.trackTitle
                            artistName = update.artistTitle
                            coverUrl = update.coverUrl
                            percentComplete = update.percentComplete
                            completionUTC = update.completionUTC
                            state.trackDownloadState = update.state.name
                            downloadQueueIndex = update.downloadQueueIndex

                        } ?: run {
                            // When no row has this downloadId, the whole model is written through
                            // toRealm, but only in a Realm that already holds some object.
                            tx.insertOrUpdate(RealmTrackDownload.toRealm(update))
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun update(update: List<TrackDownload>): Completable {
        return databaseScope.completable {
            // Same emptiness gate as the single-item update: an empty Realm receives nothing.
            // The instance is opened only for a write, and closed after it.
            if (!isRealmEmpty()) {
                val realm = Realm.getInstance(configuration)
                realm.use {
                    realm.executeTransaction {
                        // Each download is written whole from toRealm rather than patched, so a
                        // stored field keeps no earlier value unless toRealm supplies it.
                        it.copyToRealmOrUpdate(update.map { trackDownload ->
                            RealmTrackDownload.toRealm(trackDownload)
                        })
                    }
                }
            }
        }
    }

    override fun deleteAllTrackDownloads(): Completable {
        return databaseScope.completable {
            Realm.getInstance(configuration).use { realm ->
                realm.executeTransaction {
                    // Removes every RealmTrackDownload row; other object types in the same Realm
                    // are left alone.
                    it.delete(RealmTrackDownload::class.java)
                }
            }
        }
    }

    override fun insert(downloads: List<TrackDownload>): Completable {
        return databaseScope.completable {
            // This path has no isRealmEmpty check, so it is the one that can store the first rows
            // into an empty Realm.
            Realm.getInstance(configuration).use { realm ->
                realm.executeTransaction { tx ->
                    tx.insertOrUpdate(downloads.map { download -> RealmTrackDownload.toRealm(download) })
                }
            }
        }
    }

    override fun getCoverArt(coverUrl: String): Single<Optional<ByteArray>> {
        return databaseScope.single {
            var coverArt: ByteArray? = null

            // Only a row with this coverUrl and a non-empty coverArt list qualifies, and its first
            // element is returned. Example: of two rows sharing the url, one without art, the row
            // with art is found; if neither has art, the Optional is empty.
            Realm.getInstance(configuration).use { r ->

                r.where(RealmTrackDownload::class.java).equalTo(COVER_URL, coverUrl)
                    .and()
                    .isNotEmpty(COVER_ART)
                    .findFirst()?.let { download ->
                        coverArt = download.coverArt?.firstOrNull()
                    }
            }
            return@single Optional.ofNullable(coverArt)
        }
    }

    override fun saveCoverArtToUrl(coverUrl: String, bytes: ByteArray): Completable {
        return databaseScope.completable {
            Realm.getInstance(configuration).use { r ->

                r.where(RealmTrackDownload::class.java).equalTo(COVER_URL, coverUrl)
                    .findAll().apply {
                        // The matching rows are queried before the transaction, and each receives
                        // the same bytes. With no match, the transaction writes nothing.
                        r.executeTransaction {
                            // The bytes are stored as one element, as RealmTrackDownload.toRealm stores them.
                            forEach { download -> download.coverArt = RealmList(bytes) }
                        }
                    }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun downloadedTracksCount(): Single<Int> {
        return databaseScope.single {
            // Counts rows that have a completion time, whatever their state says. The size is read
            // before the instance closes.
            val downloadCount = Realm.getInstance(configuration).use { realm ->
                realm.where(RealmTrackDownload::class.java)
                    .isNotNull(COMPLETION_UTC).findAll().size
            }

            return@single downloadCount
        }
    }

    @SuppressLint("CheckResult")
    override fun observeCoverUrlsNotDownloaded(): Flowable<List<String>> {
        return databaseScope.flowable {
            val realm = Realm.getInstance(configuration)
            // The group keeps the or to the two coverArt tests, so the query reads (art empty or
            // art null) and state COMPLETED. Each change emits the distinct non-empty coverUrls of
            // matching rows; MISSING adds no buffering or dropping in the conversion to Flowable.
            RxJavaBridge.toV3Flowable(
                realm.where(RealmTrackDownload::class.java)
                    .beginGroup()
                    .isEmpty(COVER_ART)
                    .or()
                    .isNull(COVER_ART)
                    .endGroup()
                    .equalTo(STATE_TRACK_DOWNLOAD_STATE, "COMPLETED")
                    .findAll().asChangesetObservable()
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { change ->
                        change.collection.map { trackDownload -> trackDownload.coverUrl }.filterNotNull()
                            .filter { it.isNotEmpty() }.distinct()
                    }
            )
                .doOnCancel { realm.close() }
        }
    }

    override fun observeOfflineCoverUrls(): Flowable<Set<String>> {
        return databaseScope.flowable {
            val realm = Realm.getInstance(configuration)
            // Emits the set of non-empty coverUrls whose rows already hold cover art, recomputed
            // on every change.
            RxJavaBridge.toV3Flowable(
                realm.where(RealmTrackDownload::class.java)
                    .isNotEmpty(COVER_ART)
                    .findAll().asChangesetObservable()
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { change -> change.collection.map { trackDownload -> trackDownload.coverUrl }.filterNotNull()
                        .filter { it.isNotEmpty() }.distinct().toSet()}
            )
                .doOnCancel { realm.close() }
        }
    }

    override fun observeDownloadingTracks(): Flowable<List<TrackDownload>> {
        return databaseScope.flowable {
            val realm = Realm.getInstance(configuration)
            // Rows are selected only by a null completionUTC, so rows in any state appear. They
            // are ordered by ascending downloadQueueIndex, and each emission is the whole list
            // mapped to models.
            RxJavaBridge.toV3Flowable(
                realm.where(RealmTrackDownload::class.java).isNull(COMPLETION_UTC)
                    .sort(DOWNLOAD_QUEUE_INDEX).findAll()
                    .asFlowable()
                    .map { results -> results.map { trackDownload -> RealmTrackDownload.fromRealm(trackDownload) } }
            )
                .doOnCancel { realm.close() }
        }
    }

    override fun observeOngoingTrackDownloadCountUseCase(): Flowable<Int> {
        return databaseScope.flowable {
            val realm = Realm.getInstance(configuration)
            // Counts rows whose state is neither COMPLETED nor FAILED. Example: rows in the states
            // COMPLETED, FAILED and two other states give 2.
            RxJavaBridge.toV3Flowable(
                realm.where(RealmTrackDownload::class.java)
                    .notEqualTo(STATE_TRACK_DOWNLOAD_STATE, "COMPLETED")
                    .and()
                    .notEqualTo(STATE_TRACK_DOWNLOAD_STATE, "FAILED")
                    .findAll()
                    .asChangesetObservable()
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { change -> change.collection.size }
            )
                .doOnCancel { realm.close() }
        }
    }

    override fun observeCompletedOfflineTrackIds(): Flowable<Set<String>> {
        return databaseScope.flowable {
            val realm = Realm.getInstance(configuration)
            // Emits the trackIds of rows that have a completion time. distinctUntilChanged drops
            // an emission equal to the previous set, as when a change touches only other fields.
            RxJavaBridge.toV3Flowable(
                realm.where(RealmTrackDownload::class.java)
                    .isNotNull(COMPLETION_UTC)
                    .findAll()
                    .asFlowable()
                    .map { results ->
                        results.map {
                            // Rows with an empty trackId are dropped.
                            val isIdSet = it.trackId.isNotEmpty()

                            val trackId = if (isIdSet) {
                                it.trackId
                            } else {
                                null
                            }

                            trackId
                        }
                            .filterNotNull()
                            .toSet()
                    }
            )
                .distinctUntilChanged()
                .doOnCancel { realm.close() }
        }
    }

    override fun observeMiraVik(): Flowable<List<TrackDownload>> {
        return databaseScope.flowable {
            val realm = Realm.getInstance(configuration)
            // Emits every row mapped to a model, recomputed in full on each change to the table.
            RxJavaBridge.toV3Flowable(
                realm.where(RealmTrackDownload::class.java)
                    .findAll()
                    .asChangesetObservable()
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { change -> change.collection.map { RealmTrackDownload.fromRealm(it) } }
            )
                .doOnCancel { realm.close() }
        }
    }

    /**
     * Realm field names used in the queries. STATE_TRACK_DOWNLOAD_STATE is a path into the nested
     * state object, the same field that update writes as state.trackDownloadState.
     */
    companion object {
        const val COMPLETION_UTC = "completionUTC"
        const val COVER_ART = "coverArt"
        const val COVER_URL = "coverUrl"
        const val STATE_TRACK_DOWNLOAD_STATE = "state.trackDownloadState"
        const val DOWNLOAD_QUEUE_INDEX = "downloadQueueIndex"
    }
}
