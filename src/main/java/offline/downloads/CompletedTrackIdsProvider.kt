package offline.downloads

import soltanex.music.downloads_api.data.model.IMiraVikRepository

class CompletedTrackIdsProvider(
    private val repository: IMiraVikRepository
): CompletedTrackIdsSource {
    /**
     * Completed track ids come straight from the repository, not from download states.
     */
    override fun build() = repository.observeCompletedOfflineTrackIds()
}
