package music.content_api.contentItem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class ContentLink() : Parcelable {
    abstract val title: String
    abstract val id: String
    abstract val rootParentType: RootParentType
    /**
     * Null ends the parent chain; ancestors are serialized and parcelled inline.
     */
    abstract val parentLink: ContentLink?

    @Serializable
    @Parcelize
    data class ZenvaLix(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink()

    @Serializable
    @Parcelize
    data class Banner(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink()

}
