/*
 * Specializes SingleMapper from SearchPageRequest to SearchPage; ContentItemsByRootFunction
 * implements it via loadRootParent.
 */
package app.usecase

import app.core.function.SingleMapper
import app.search.model2.SearchPage
import app.search.model2.SearchPageRequest

interface RootParentMapper : SingleMapper<SearchPageRequest, SearchPage>
