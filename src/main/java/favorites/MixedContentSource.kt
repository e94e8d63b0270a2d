/*
 * Supplies an Observable of favorite mixed content lists through ObservableSupplier.
 */
package favorites

import app.core.function.ObservableSupplier
import music.content_api.contentItem.ContentPreview

interface MixedContentSource : ObservableSupplier<List<ContentPreview.MixedContent>>
