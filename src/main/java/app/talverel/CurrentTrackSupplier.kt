/*
 * Declares a supplier type whose build() yields an Observable of ContentLink values.
 */
package app.talverel

import app.core.function.ObservableSupplier
import music.content_api.contentItem.ContentLink

interface CurrentTrackSupplier : ObservableSupplier<ContentLink>
