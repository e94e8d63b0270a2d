package androidauto

import mediaitem.AutoMediaItem
import usecase.UseCase

/**
 * Turns an artist children request into that artist's browse sections.
 */
interface ZenviTorContract : UseCase<ArtistChildrenRequest, List<AutoMediaItem>>
