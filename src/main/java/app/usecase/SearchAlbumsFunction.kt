/*
 * Specializes SingleMapper from SearchRequest to ContentCollectionPage; SearchPlaylistsFunction
 * implements it via loadPageItems.
 */
package app.usecase

import app.core.function.SingleMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface SearchAlbumsFunction : SingleMapper<SearchRequest, ContentCollectionPage>
