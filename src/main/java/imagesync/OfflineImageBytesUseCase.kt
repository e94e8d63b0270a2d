package imagesync

import io.reactivex.rxjava3.core.Single
import java.util.Optional
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** The saved bytes of a downloaded cover, or an empty Optional when none were saved for the url. */
class OfflineImageBytesUseCase(private val store: IOfflineTrackStore) {
    fun getBytes(coverUrl: String): Single<Optional<ByteArray>> = store.getCoverArt(coverUrl)
}
