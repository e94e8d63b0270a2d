/*
 * Declares the contract for mapping one ContentLink to a single ContentPreview, which
 * ContentPreviewLoader implements.
 */
package app.contentpreview

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

interface ContentPreviewSource : SingleMapper<ContentLink, ContentPreview>
