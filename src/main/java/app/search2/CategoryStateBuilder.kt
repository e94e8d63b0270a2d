/*
 * Contract that maps a start-page items request to its result; CategoryLoader implements it.
 */
package app.search2

import app.core.function.MaybeMapper
import app.search.model.SearchStartPageItemsRequest
import app.search.model.SearchStartPageItemsResult

interface CategoryStateBuilder : MaybeMapper<SearchStartPageItemsRequest, SearchStartPageItemsResult>
