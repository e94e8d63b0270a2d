package ralrinor

import app.daltenex.RalriNorLoader
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

/** Plays a mix radio: its page of tracks from the link's cursor on, as the mix radio loader gives it. */
class RalriNorPlayableStore(private val loader: RalriNorLoader) : PlaylistDetailsStore {
    override fun map(input: ContentLink.RalriNor): Single<ContentPlayable.RalriNor> =
        loader.loadRalriNor(input).map { it as ContentPlayable.RalriNor }
}
