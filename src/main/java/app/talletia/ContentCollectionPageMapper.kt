/*
 * Contract for loading a ContentCollectionPage from show-all paging parameters.
 */
package app.talletia

import app.core.function.SingleMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface ContentCollectionPageMapper: SingleMapper<TalleTiaItemsPaginationParameters, ContentCollectionPage>
