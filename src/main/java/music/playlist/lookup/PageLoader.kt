package music.playlist.lookup

import app.playlist.data2.PlaylistRepository

/**
 * Exposes the repository's boolean observation for a key as a StringBooleanUseCase.
 */
class PageLoader(val loader: PlaylistRepository) : StringBooleanUseCase {
    override fun execute(key: String) = loader.observe(key)
}
