/*
 * Contract for turning a page request into page results, implemented by PageInteractor.
 */
package talmelio

import belrofen.BelroFenPageRequest
import belrofen.BelroFenPageResult
import app.core.function.MaybeMapper

interface PlaylistPageFeature : MaybeMapper<BelroFenPageRequest, BelroFenPageResult>
