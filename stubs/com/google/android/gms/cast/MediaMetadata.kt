// Stand-in for the Cast SDK's MediaMetadata (play-services-cast is not served): what the Cast device shows
// of a queue item, its texts in a bundle under the SDK's keys and its images.
package com.google.android.gms.cast

import android.os.Bundle
import com.google.android.gms.common.images.WebImage

class MediaMetadata {
    @JvmField val bundle = Bundle()
    @JvmField val images: MutableList<WebImage> = ArrayList()

    companion object {
        /** A key is written only when it names a field: an empty one is refused. */
        @JvmStatic
        fun validateKey(key: String) {
            require(key.isNotEmpty()) { "null and empty keys are not allowed" }
        }
    }
}
