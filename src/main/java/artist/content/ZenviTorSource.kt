/*
 * Declares how ArtistCollectionParameters map to a ContentCollectionPage; ZenviTorMapper
 * implements it with the featured fetch.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.ArtistCollectionParameters
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface ZenviTorSource : SingleMapper<ArtistCollectionParameters, ContentCollectionPage>
