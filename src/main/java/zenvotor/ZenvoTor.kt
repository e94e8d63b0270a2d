package zenvotor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import music.content_api.contentItem.ContentPreview

/**
 * Parcelable, so it can travel in a Bundle.
 */
@Parcelize
data class ZenvoTor(
    @JvmField val preview: ContentPreview.ZenvoTor,
    val streamUrl: String,
) : Parcelable
