/*
 * Specializes SingleMapper from SearchPageQueryParams to SearchResult; CollectionItemsFunction
 * implements it via loadPageSummary.
 */
package app.usecase

import app.core.function.SingleMapper
import app.search.model2.SearchPageQueryParams
import app.search.model2.SearchResult

interface SearchCountFunction : SingleMapper<SearchPageQueryParams, SearchResult>
