/*
 * Gives a use case from ArtistChildrenRequest to browser items its own type.
 */
package androidauto

import browser.BrowserItem
import usecase.UseCase

interface ZenviTorContract : UseCase<ArtistChildrenRequest, List<BrowserItem>>
