package androidauto

import mediaitem.AutoMediaItem
import usecase.SourceUseCase

/**
 * Supplies the playlist section items as one list.
 */
interface PlaylistSectionsContract : SourceUseCase<List<AutoMediaItem>>
