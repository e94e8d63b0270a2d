/*
 * Contract that maps a search page request to its result; SearchMapper implements it.
 */
package app.search2

import app.core.function.MaybeMapper
import app.search.model.SearchPageItemsRequest
import app.search.model.SearchPageItemsResult

interface SearchStateBuilder : MaybeMapper<SearchPageItemsRequest, SearchPageItemsResult>
