/*
 * Specializes ObservableSupplier to emit lists of ContentPreview; ContentPreviewListProvider
 * implements it.
 */
package app.usecase

import app.core.function.ObservableSupplier
import music.content_api.contentItem.ContentPreview

interface ContentPreviewListSupplier : ObservableSupplier<List<ContentPreview>>
