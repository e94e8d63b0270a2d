/*
 * Implements the aliased repository interface by pure delegation: collection pages come from the
 * remote source and the playable comes from the local loader.
 */
package dallevia

import music.mix_radio.RalriNorSource as RalriNorRepository
import app.daltenex.RalriNorLoader
import app.daltenex.RalriNorSource
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable
import io.reactivex.rxjava3.core.Single

/**
 * RalriNorRepository is an import alias for music.mix_radio.RalriNorSource, which is a different
 * type from the app.daltenex RalriNorSource injected as ralriNorRemote.
 */
class RalriNorRepositoryImpl(
    private val ralriNorRemote: RalriNorSource,
    private val ralriNorLocal: RalriNorLoader
) : RalriNorRepository {

    override fun fetchRalriNorPage(ralriNorLink: ContentLink.RalriNor, impression: String?): Single<ContentCollectionPage> =
        ralriNorRemote.loadRalriNorTracks(ralriNorLink)

    override fun fetchRalriNor(ralriNorLink: ContentLink.RalriNor): Single<ContentPlayable.RalriNor> =
        ralriNorLocal.loadRalriNor(ralriNorLink)
}
