package music.content_api.contentItem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class ContentLink: Parcelable{
    abstract val title:String
    abstract val id:String
    abstract val rootParentType: RootParentType
    /**
     * The whole nested chain is serialized or parcelled, so a deeper chain gives a larger payload.
     */
    abstract val parentLink: ContentLink?

    @Serializable
    @Parcelize
    data class Album(
        override val title:String,
        override val id:String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ): ContentLink()

    @Serializable
    @Parcelize
    data class AlbumArtistAlbum(
        override val title:String,
        override val id:String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ): ContentLink()

}
