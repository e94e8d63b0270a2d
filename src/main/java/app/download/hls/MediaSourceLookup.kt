/*
 * Names the async mapping from a String key to an optional holder.
 */
package app.download.hls

import app.core.function.SingleMapper
import media.MediaSourceHolder
import java.util.Optional

interface MediaSourceLookup : SingleMapper<String, Optional<MediaSourceHolder>>
