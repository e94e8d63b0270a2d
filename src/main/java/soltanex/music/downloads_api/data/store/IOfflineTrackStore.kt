/*
 * Declares storage for per-track download records and cached cover-art bytes. Writes return
 * Completable, one-shot reads return Single, and streams use Flowable. Records enter in batches
 * through insert. Update has both single and list forms.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import soltanex.music.downloads_api.data.model.TrackDownload

interface IOfflineTrackStore {

    fun insert(downloads: List<TrackDownload>): Completable

    fun update(download: TrackDownload): Completable

    fun update(downloads: List<TrackDownload>): Completable

    fun getTrackDownloads(): Single<List<TrackDownload>>

    /**
     * A Set holds each track id at most once per emission.
     */
    fun observeCompletedOfflineTrackIds(): Flowable<Set<String>>

    fun observeMiraVik(): Flowable<List<TrackDownload>>

    fun deleteTrackDownloads(trackIds: List<String>): Completable

    fun deleteAllTrackDownloads(): Completable

    // cover art related.
    fun observeCoverUrlsNotDownloaded(): Flowable<List<String>>

    fun saveCoverArtToUrl(url: String, coverArt: ByteArray): Completable

    /**
     * The Optional return type leaves room for a URL with no stored bytes.
     */
    fun getCoverArt(coverUrl: String): Single<Optional<ByteArray>>

    fun observeOfflineCoverUrls(): Flowable<Set<String>>

    fun downloadedTracksCount(): Single<Int>

    fun observeDownloadingTracks(): Flowable<List<TrackDownload>>

    fun observeOngoingTrackDownloadCountUseCase(): Flowable<Int>
}
