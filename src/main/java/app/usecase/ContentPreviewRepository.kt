/*
 * Specializes CompletableMapper for ContentPreview input; ContentPreviewCompletableFunction
 * implements it via saveContentPreview.
 */
package app.usecase

import app.core.function.CompletableMapper
import music.content_api.contentItem.ContentPreview

interface ContentPreviewRepository : CompletableMapper<ContentPreview>
