/*
 * Contract for turning a raw Android Uri into a navigation Completable.
 */
package app.deeplink

import android.net.Uri
import app.core.function.CompletableMapper

interface UriDeeplinkHandler: CompletableMapper<Uri> {
}
