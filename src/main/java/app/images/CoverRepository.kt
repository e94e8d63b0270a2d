package app.images

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.Single

/**
 * Loads the cover art at a URL as a bitmap, for the media session's metadata.
 */
interface CoverRepository {
    fun load(url: String?): Single<Bitmap>
}
