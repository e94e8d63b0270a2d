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
) : Parcelable {
    /** The station's id, its preview's link id, as the radio's queries and state holder read it. */
    val id get() = preview.contentLink.id
}
