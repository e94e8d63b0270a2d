/*
 * Specializes SingleMapper from SearchPageRequest to SearchPage; ContentItemsByTypeFunction
 * implements it.
 */
package app.usecase

import app.core.function.SingleMapper
import app.search.model2.SearchPage
import app.search.model2.SearchPageRequest

interface ChildrenMapper : SingleMapper<SearchPageRequest, SearchPage>
