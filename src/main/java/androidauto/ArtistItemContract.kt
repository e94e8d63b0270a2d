package androidauto

import mediaitem.AutoMediaItem
import usecase.SupplierUseCase

/**
 * Supplies one media item on demand, with no input.
 */
interface ArtistItemContract : SupplierUseCase<AutoMediaItem>
