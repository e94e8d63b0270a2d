/*
 * Declares a mapper from album tracks parameters to a collection page.
 */
package app.renvomex

import app.core.function.SingleMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface AlbumTracksPageUseCase: SingleMapper<AlbumTracksParameters, ContentCollectionPage>
