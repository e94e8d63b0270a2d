package app.talletia

import showall.model.ObserveTalleTiaItemsRequest
import showall.model.TalleTiaResult

/**
 * Streams the show-all page, again whenever its pages or the player state change.
 */
interface ContentPageMapper : ObserveUseCase<ObserveTalleTiaItemsRequest, TalleTiaResult>
