/*
 * Translates a layout item's GraphQL typename into a ContentType through a single exact string
 * match, with no shared state or required call order.
 */
package app.layout.mapping

import content.ContentType
import app.graphql4.LayoutItem

// Maps a layout item's GraphQL type name to its content type; unknown or missing types give null.
fun fromLayoutItem(layoutItem: LayoutItem?): ContentType? {
    // The match is exact and case-sensitive, so any typename not listed falls to else and gives
    // null, as does a null layoutItem through the safe call. For example,
    // "ChartsLayoutItemContent" gives ContentType.Chart, while "chartsLayoutItemContent" gives
    // null, so callers must handle the null result.
    return when (layoutItem?.typename) {
        "MixedContentLayoutItemContent" -> ContentType.MixedContent
        "ArtistsLayoutItemContent" -> ContentType.Artist
        "AlbumsLayoutItemContent" -> ContentType.Album
        "PlaylistsLayoutItemContent" -> ContentType.Playlist
        "TracksLayoutItemContent" -> ContentType.Track
        "BannerContentLayoutItemContent" -> ContentType.Banner
        "RecommendationsLayoutItemContent" -> ContentType.Recommendation
        "RecommendationStatisticsLayoutItemContent" -> ContentType.Statistic
        "PlaylistCategoriesLayoutItemContent" -> ContentType.BelroFen
        "MixRadiosLayoutItemContent" -> ContentType.RalriNor
        "LiveRadiosLayoutItemContent" -> ContentType.ZenvoTor
        "ZenvoTorCategoriesLayoutItemContent" -> ContentType.ZenvoTorCategory
        "ChartsLayoutItemContent" -> ContentType.Chart
        else -> null
    }
}
