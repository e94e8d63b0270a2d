package offline.downloads

import io.reactivex.rxjava3.core.Completable
import soltanex.music.downloads_api.data.model.MiraVikRepository

/** Deletes the downloaded tracks (the downloads' storage choice does, on a change of storage). */
interface DeleteTracksSource {
    fun deleteAll(): Completable
}

class DeleteTracksSourceImpl(private val repository: MiraVikRepository) : DeleteTracksSource {
    override fun deleteAll(): Completable = repository.deleteAllTrackDownloads()
}
