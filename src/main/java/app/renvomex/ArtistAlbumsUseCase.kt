/*
 * Declares a mapper from an artist albums request to a collection page of albums.
 */
package app.renvomex

import app.renvomex.model.ArtistAlbumsRequest
import app.core.function.SingleMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface ArtistAlbumsUseCase : SingleMapper<ArtistAlbumsRequest, ContentCollectionPage>
