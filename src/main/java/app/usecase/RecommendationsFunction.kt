/*
 * Specializes SingleMapper from SearchRequest to ContentCollectionPage; SearchResultsFunction
 * implements it via loadRecommendations.
 */
package app.usecase

import app.core.function.SingleMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface RecommendationsFunction : SingleMapper<SearchRequest, ContentCollectionPage>
