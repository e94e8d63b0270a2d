package soltanex.music.downloads_api.data.model

import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** Hands every call to the store, as OfflineCollectionsRepository does for the collections. */
class MiraVikRepository(private val store: IOfflineTrackStore) : IMiraVikRepository {

    override fun insert(downloads: List<TrackDownload>) = store.insert(downloads)

    override fun update(download: TrackDownload) = store.update(download)

    override fun update(downloads: List<TrackDownload>) = store.update(downloads)

    override fun getTrackDownloads() = store.getTrackDownloads()

    override fun observeCompletedOfflineTrackIds() = store.observeCompletedOfflineTrackIds()

    override fun observeMiraVik() = store.observeMiraVik()

    override fun deleteTrackDownloads(trackIds: List<String>) = store.deleteTrackDownloads(trackIds)

    override fun deleteAllTrackDownloads() = store.deleteAllTrackDownloads()

    override fun observeCoverUrlsNotDownloaded() = store.observeCoverUrlsNotDownloaded()

    override fun saveCoverArtToUrl(url: String, coverArt: ByteArray) = store.saveCoverArtToUrl(url, coverArt)

    override fun getCoverArt(coverUrl: String) = store.getCoverArt(coverUrl)

    override fun observeOfflineCoverUrls() = store.observeOfflineCoverUrls()

    override fun offlineTrackCount() = store.downloadedTracksCount()

    override fun observeDownloadingTracks() = store.observeDownloadingTracks()

    override fun observeOngoingTrackDownloadCountUseCase() = store.observeOngoingTrackDownloadCountUseCase()
}
