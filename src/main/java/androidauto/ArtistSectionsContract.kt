/*
 * Gives a source of BrowserItem lists its own type, adding no members.
 */
package androidauto

import browser.BrowserItem
import usecase.SourceUseCase

interface ArtistSectionsContract : SourceUseCase<List<BrowserItem>>
