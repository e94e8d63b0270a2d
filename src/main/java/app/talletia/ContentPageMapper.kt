package app.talletia

import app.core.function.MaybeMapper
import showall.model.ObserveTalleTiaItemsRequest
import showall.model.TalleTiaResult

/**
 * Result is a Maybe, so a request can complete empty with no page result.
 */
interface ContentPageMapper : MaybeMapper<ObserveTalleTiaItemsRequest, TalleTiaResult>
