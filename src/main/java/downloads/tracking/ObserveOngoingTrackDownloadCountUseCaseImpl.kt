package downloads.tracking

import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** How many track downloads are still under way, as the offline track store counts them. */
class ObserveOngoingTrackDownloadCountUseCaseImpl(
    private val repository: IOfflineTrackStore
) : ObserveOngoingTrackDownloadCountUseCase {
    override fun build() = repository.observeOngoingTrackDownloadCountUseCase().toObservable()
}
