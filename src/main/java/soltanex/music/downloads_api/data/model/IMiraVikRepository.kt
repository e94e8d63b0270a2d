package soltanex.music.downloads_api.data.model

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/** The track downloads (the download queue and what is stored), and their cover art. */
interface IMiraVikRepository {

    fun insert(downloads: List<TrackDownload>): Completable

    fun update(download: TrackDownload): Completable

    fun update(downloads: List<TrackDownload>): Completable

    fun getTrackDownloads(): Single<List<TrackDownload>>

    fun observeCompletedOfflineTrackIds(): Observable<Set<String>>

    fun observeMiraVik(): Observable<List<TrackDownload>>

    fun deleteTrackDownloads(trackIds: List<String>): Completable

    fun deleteAllTrackDownloads(): Completable

    fun observeCoverUrlsNotDownloaded(): Observable<List<String>>

    fun saveCoverArtToUrl(url: String, coverArt: ByteArray): Completable

    fun getCoverArt(coverUrl: String): Single<Optional<ByteArray>>

    fun observeOfflineCoverUrls(): Observable<Set<String>>

    fun offlineTrackCount(): Single<Int>

    fun observeDownloadingTracks(): Observable<List<TrackDownload>>

    fun observeOngoingTrackDownloadCountUseCase(): Observable<Int>
}
