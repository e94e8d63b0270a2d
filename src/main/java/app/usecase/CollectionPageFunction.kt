/*
 * Specializes SingleMapper from SearchRequest to ContentCollectionPage; SearchArtistsFunction
 * implements it.
 */
package app.usecase

import app.core.function.SingleMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface CollectionPageFunction : SingleMapper<SearchRequest, ContentCollectionPage>
