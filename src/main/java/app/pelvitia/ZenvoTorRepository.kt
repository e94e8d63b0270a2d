/*
 * Implements ZenvoTorSource by handing each call to one of three injected loaders and returning
 * that loader's Single unchanged. The repository keeps no state and does no mapping.
 */
package app.pelvitia

import app.radio.ZenvoTorLoader
import app.radio.ZenvoTorTracksLoader
import app.radio.PlaylistLoader
import io.reactivex.rxjava3.core.Single
import zenvotor.ZenvoTor
import zenvotor.ZenvoTorTracks
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import radio.api.ZenvoTorSource

class ZenvoTorRepository(
    private val zenvoTorStream: ZenvoTorLoader,
    private val zenvoTorInfo: ZenvoTorTracksLoader,
    private val rootParentSource: PlaylistLoader,
) : ZenvoTorSource {

    override fun observeZenvoTor(zenvoTor: ContentLink.ZenvoTor): Single<ZenvoTor> =
        with(zenvoTorStream) {
            loadZenvoTor(zenvoTor)
        }

    /**
     * Forwards id, rootParentLink and rootParentType in the same order to loadPlaylist. The result
     * is typed Single<*>, so callers must cast what it emits.
     */
    override fun observeContentLink(
        id: String,
        rootParentLink: ContentLink?,
        rootParentType: RootParentType
    ): Single<*> = with(rootParentSource) {
        loadPlaylist(id, rootParentLink, rootParentType)
    }

    override fun observeZenvoTorDetails(zenvoTor: ContentLink.ZenvoTor): Single<ZenvoTorTracks> =
        with(zenvoTorInfo) {
            loadZenvoTorTracks(zenvoTor)
        }
}
