package music.content_api.contentItem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable()
sealed class ContentLink: Parcelable {

    abstract val title: String
    abstract val id: String
    abstract val rootParentType: RootParentType
    /**
     * Points to the enclosing link, so links form a chain upward; null ends the chain.
     */
    abstract val parentLink: ContentLink?

    //Mix Radio//
    @Serializable
    @Parcelize
    data class AllRalriNorCategory(override val title: String, override val id: String, override val rootParentType: RootParentType, override val parentLink: ContentLink?): ContentLink(), Parcelable

    //Artists//
    @Serializable
    @Parcelize
    data class Artist(override val title: String, override val id: String, override val rootParentType: RootParentType, override val parentLink: ContentLink?): ContentLink(), Parcelable
}
