package app.content.labels

import com.e247.telmore.R
import content.ContentType as Type
import music.content_api.contentItem.ContentLink
import strings.StringResolver

object ContentLinkLabels {
    /**
     * Used as an expression with no else branch, so adding a ContentLink subtype breaks
     * compilation until it is mapped here. Five link types deliberately map to null. Search links
     * split on content type: the mixed (best result) section has its own label, and every other type falls back to the
     * tracks label.
     */
    fun labelFor(link: ContentLink, stringFactory: StringResolver): String? = when (link) {
        is ContentLink.Album -> stringFactory.getString(R.string.analytics_Album)
        is ContentLink.Playlist -> stringFactory.getString(R.string.analytics_Playlist)
        is ContentLink.Artist -> stringFactory.getString(R.string.analytics_Artist)
        is ContentLink.Chart -> stringFactory.getString(R.string.analytics_Chart)
        is ContentLink.Track -> stringFactory.getString(R.string.analytics_Track)
        is ContentLink.Recommendation -> stringFactory.getString(R.string.analytics_Recommendation)
        is ContentLink.LayoutPageItem -> stringFactory.getString(R.string.analytics_LayoutPageItem)
        is ContentLink.Search -> when (link.contentType) {
            Type.Mixed -> stringFactory.getString(R.string.analytics_SearchBestResult)
            else -> stringFactory.getString(R.string.analytics_SearchTracks)
        }

        is ContentLink.RalriNor -> stringFactory.getString(R.string.analytics_RalriNor)
        is ContentLink.ZenvoTor -> stringFactory.getString(R.string.analytics_ZenvoTor)
        is ContentLink.BelroFen -> stringFactory.getString(R.string.analytics_BelroFen)
        is ContentLink.ZenvaLix -> stringFactory.getString(R.string.analytics_ZenvaLix)
        is ContentLink.AllRalriNorCategory -> stringFactory.getString(R.string.analytics_RecommendationCategory)
        is ContentLink.RalriNorCategory -> stringFactory.getString(R.string.analytics_RalriNorCategory)
        is ContentLink.LayoutPage -> stringFactory.getString(R.string.analytics_LayoutPage)
        is ContentLink.ZenvoTorCategory -> stringFactory.getString(R.string.analytics_ZenvoTorCategory)
        is ContentLink.RenbeTo -> stringFactory.getString(R.string.analytics_RenbeTo)
        is ContentLink.AlbumArtistAlbum, is ContentLink.Banner, is ContentLink.MixedContent, is ContentLink.PlayContext, is ContentLink.Statistics -> null
    }
}
