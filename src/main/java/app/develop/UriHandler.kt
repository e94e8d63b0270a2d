package app.develop

import android.net.Uri
import app.core.function.CompletableMapper

/**
 * Handles [Uri]s.
 */
interface UriHandler : CompletableMapper<Uri>
