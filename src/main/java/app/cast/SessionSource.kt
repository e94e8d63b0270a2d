/*
 * Declares a consumer type that accepts a compat media session.
 */
package app.cast

import android.support.v4.media.session.MediaSessionCompat
import app.core.function.Consumer

interface SessionSource : Consumer<MediaSessionCompat>
