package ralrinor

import app.core.function.MaybeMapper
import app.dallevia.RalriNorCategoryPageRequest
import app.dallevia.RalriNorCategoryPageResult

/**
 * Turns a mix radio page request into page results; RalriNorPageInteractor returns them as an
 * Observable.
 */
interface RalriNorPageProcessor :
        MaybeMapper<RalriNorCategoryPageRequest, RalriNorCategoryPageResult>
