/*
 * The same request-to-page contract, implemented by CollectionPageLoader through fetchLinkInfo.
 */
package app.recommendations

import app.core.function.SingleMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface CollectionPageUseCase : SingleMapper<RecommendationsRequest, ContentCollectionPage>
