package androidauto

import mediaitem.AutoMediaItem
import usecase.SourceUseCase

/**
 * Supplies the artist section items as one list.
 */
interface ArtistSectionsContract : SourceUseCase<List<AutoMediaItem>>
