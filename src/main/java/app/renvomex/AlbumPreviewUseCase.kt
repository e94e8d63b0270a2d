/*
 * Declares a mapper from an album preview request to an album preview.
 */
package app.renvomex

import app.renvomex.model.AlbumPreviewRequest
import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview

interface AlbumPreviewUseCase: SingleMapper<AlbumPreviewRequest, ContentPreview.Album>
