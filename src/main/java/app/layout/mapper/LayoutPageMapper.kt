package app.layout.mapper

import albumpreview.AlbumPreviewMapper
import app.banner.BannerItem
import app.chartpreview.ChartPreviewMapper
import app.torteza.MixedContentMapper
import app.graphql4.BannerPreviewConnectionFragment
import app.graphql4.ChartPreviewConnectionFragment
import app.graphql4.FragmentModels
import app.graphql4.ZenvoTorCategoryPreviewConnectionFragment
import app.graphql4.MixedContentPreviewConnectionFragment
import app.graphql4.StatisticsPreviewConnectionFragment
import content.collection.mapping.ContentPreviewMapper
import content.ContentType
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import trackpreview.TrackPreviewMapper

/**
 * Turns the content block of a layout page response into one ContentCollectionPage, tagging every
 * preview with the page item it came from.
 */
object LayoutPageMapper {

  /**
   * Lets Java callers call this as a static method on LayoutPageMapper instead of going through
   * INSTANCE.
   */
  @JvmStatic
  fun mapToCollectionPage(
    fragmentModels: FragmentModels,
    item: ContentLink.LayoutPageItem
  ): ContentCollectionPage? {
    val content = fragmentModels.content
    // Only the first non-null collection in this order is mapped, so if a response fills several
    // fields, the later ones are ignored. Reordering these branches changes which collection wins.
    return when {
      content?.albumCollection != null -> {
        ContentPreviewMapper.mapAlbumPreviews(
          fragment = content.albumCollection!!.fragment.connection,
          rootParentType = item.rootParentType,
          link = item
        )
      }
      content?.artistCollection != null -> {
        ContentPreviewMapper.mapArtistPreviews(
          fragment = content.artistCollection!!.fragment.connection,
          rootParentType = item.rootParentType,
          link = item
        )
      }
      content?.playlistCollection != null -> {
        ContentPreviewMapper.mapPlaylistPreviews(
          fragment = content.playlistCollection!!.fragment.connection,
          rootParentType = item.rootParentType,
          link = item
        )
      }
      content?.trackCollection != null -> {
        ContentPreviewMapper.mapTrackPreviews(
          fragment = content.trackCollection!!.fragment.connection,
          rootParentType = item.rootParentType,
          link = item,
          parent = null
        )
      }
      content?.recommendation != null -> {
        ContentPreviewMapper.mapRecommendationPreviews(
          fragment = content.recommendation!!.fragment.connection,
          rootParentType = item.rootParentType,
          link = item
        )
      }
      content?.chartCollection != null -> {
        content.chartCollection!!.fragment.connection.toChartPreviewItems(
          rootParentType = item.rootParentType,
          link = item
        )
      }
      content?.belroFen != null -> {
        content.belroFen?.let {
          ContentPreviewMapper.mapBelroFenPreviews(
            fragment = it.fragment.connection,
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.ralriNor != null -> {
        content.ralriNor?.let {
          ContentPreviewMapper.mapRalriNorPreviews(
            fragment = it.fragment.connection,
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.zenvoTor != null -> {
        content.zenvoTor?.let {
          ContentPreviewMapper.mapZenvoTorPreviews(
            fragment = it.fragment.connection,
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.zenvoTorCategory != null -> {
        content.zenvoTorCategory?.let {
          it.fragment.connection.toZenvoTorCategoryPreviewItems(
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.mixedContent != null -> {
        content.mixedContent?.let {
          it.fragment.connection.toMixedContentPreviewItems(
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.bannerCollection != null -> {
        content.bannerCollection?.let {
          it.fragment.connection.toBannerPreviewItems(
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.statistics != null -> {
        content.statistics?.let {
          it.fragment.connection.toStatisticsPreviewItems(
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      else -> null
    }
  }

}

/**
 * Builds a chart page. Items the chart mapper returns null for are dropped rather than failing the
 * page.
 */
private fun ChartPreviewConnectionFragment.toChartPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  // A missing pageInfo gives a null cursor and hasMore = false, so the page is treated as the last
  // one.
  val endCursor = pageInfo.pageInfo?.endCursor

  // A null or empty endCursor becomes Cursor.Empty and any other value is kept as a reference. For
  // example, "" gives Empty and "abc" gives Reference("abc"). The same rule is used by every
  // builder below.
  return ContentCollectionPage(
    type = ContentType.Chart,
    hasMore = pageInfo.pageInfo?.hasNextPage ?: false,
    cursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    items = previewItems?.mapNotNull { item ->
      ChartPreviewMapper.mapChartPreview(item.chartPreviewFragment, rootParentType, link)
    }.orEmpty()
  )
}

/**
 * Builds a live radio category page. Unlike the other builders this uses map, so every item yields
 * a preview and none is filtered out.
 */
private fun ZenvoTorCategoryPreviewConnectionFragment.toZenvoTorCategoryPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfo?.endCursor

  return ContentCollectionPage(
    type = ContentType.ZenvoTorCategory,
    hasMore = pageInfo.pageInfo?.hasNextPage ?: false,
    cursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    items = previewItems?.map { item ->
      val preview = item.zenvoTorCategoryPreviewFragment
      val categoryLink = preview.zenvoTorCategoryLinkFragment
      // Each category link records the layout page item as its parent, so navigation can lead back
      // to the page.
      val category = ContentLink.ZenvoTorCategory(
        apiUrl = categoryLink.apiUrl,
        title = categoryLink.title,
        rootParentType = rootParentType,
        layoutPageItem = link
      )
      ContentPreview.ZenvoTorCategory(category, preview.imageUrl)
    }.orEmpty()
  )
}

/**
 * Builds a mixed content page. Items the mixed content mapper cannot turn into a preview are
 * dropped.
 */
private fun MixedContentPreviewConnectionFragment.toMixedContentPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfo?.endCursor
  return ContentCollectionPage(
    type = ContentType.MixedContent,
    hasMore = pageInfo.pageInfo?.hasNextPage ?: false,
    cursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    items = previewItems?.mapNotNull { item ->
      MixedContentMapper.toMixedContentPreview(
        fragment = item.mixedContentPreviewFragment,
        rootParentType = rootParentType,
        layoutPageItem = link
      )
    }.orEmpty()
  )
}

/**
 * Builds a statistics page. Each item becomes one Statistics subtype, chosen by which
 * type-specific field is present.
 */
private fun StatisticsPreviewConnectionFragment.toStatisticsPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfo?.endCursor

  return ContentCollectionPage(
    type = ContentType.Statistic,
    hasMore = pageInfo.pageInfo?.hasNextPage ?: false,
    cursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    items = previewItems?.mapNotNull { contentItem ->
      val fragment = contentItem.statisticsItemFragment
      // This link is used as the parent of the nested track, album or artist previews below. They
      // point to the statistic, not directly to the layout page item.
      val itemLink = ContentLink.Statistics(
        apiUrl = fragment.link.title,
        title = fragment.link.title,
        layoutPageItem = link,
        rootParentType = rootParentType
      )

      // A missing subtitle is shown as an empty string rather than dropping the item.
      val subTitle: String = fragment.subtitle ?: ""
      val value = fragment.value

      // The first matching branch wins. An item with no known type falls to else and is dropped by
      // mapNotNull.
      when {
        fragment.onTrackStatisticsItem != null -> {
          ContentPreview.Statistics.TrackStatistics(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            item = fragment.onTrackStatisticsItem?.track?.trackPreviewFragment?.let {
              // If the track preview is missing, the whole statistic is skipped. It is not emitted
              // with an empty item.
              TrackPreviewMapper.mapTrackPreview(it, rootParentType, itemLink, null)
            } ?: return@mapNotNull null
          )
        }
        fragment.onAlbumStatisticsItem != null -> {
          ContentPreview.Statistics.AlbumStatistics(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            item = fragment.onAlbumStatisticsItem?.album?.albumPreviewFragment?.let {
              AlbumPreviewMapper.mapAlbumPreview(it, rootParentType, itemLink)
            } ?: return@mapNotNull null
          )
        }
        fragment.onArtistStatisticsItem != null -> {
          // The !! throws if the artist is null, which aborts mapping of the whole page instead of
          // skipping this item.
          val artist = fragment.onArtistStatisticsItem?.artist!!
          val artistPreview = artist.artistPreviewFragment
          val artistLinkData = artistPreview.artistLinkFragment

          ContentPreview.Statistics.ArtistStatistics(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            item = ContentPreview.Artist(
              title = artistPreview.title,
              contentLink = ContentLink.Artist(
                apiUrl = artistLinkData.apiUrl,
                title = artistLinkData.title,
                rootParentType = rootParentType,
                layoutPageItem = itemLink
              ),
              imageUrl = artistPreview.imageUrl
            )
          )
        }
        // A null values list drops the statistic. An empty list is kept and gives an item with no
        // pairs.
        fragment.onNameValueStatisticsItem != null -> {
          ContentPreview.Statistics.NameValueStatistic(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            item = fragment.onNameValueStatisticsItem?.values?.map {
              Pair(it.nameValueFragment.name, it.nameValueFragment.value)
            } ?: return@mapNotNull null
          )
        }
        // A missing text becomes an empty string, so text statistics are never dropped for that
        // reason.
        fragment.onTextStatisticsItem != null -> {
          ContentPreview.Statistics.TextStatistic(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            text = fragment.onTextStatisticsItem?.text ?: ""
          )
        }
        else -> null
      }
    }.orEmpty()
  )
}

private fun BannerPreviewConnectionFragment.toBannerPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfo?.endCursor

  return ContentCollectionPage(
    type = ContentType.Banner,
    hasMore = pageInfo.pageInfo?.hasNextPage ?: false,
    cursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    items = previewItems?.mapNotNull { item ->
      val fragment = item.bannerPreviewFragment
      // A null content has no matching branch and reaches else, so the banner is left out.
      val data = fragment.content
      // Banners whose linked content is incomplete or of no known kind are left out.
      val itemContentLink: BannerItem = when {

        data?.onAlbum != null -> {
          val albumLink = data.onAlbum?.album?.albumPreviewFragment?.albumLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.Album(
              apiUrl = albumLink.apiUrl,
              title = albumLink.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }

        data?.onArtist != null -> {
          val artistLink = data.onArtist?.artist?.artistPreviewFragment?.artistLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.Artist(
              apiUrl = artistLink.apiUrl,
              title = artistLink.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }

        data?.onLayoutPage != null -> {
          val pageLink = data.onLayoutPage?.layoutPage?.layoutPageLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.LayoutPage(
              apiUrl = pageLink.apiUrl,
              title = pageLink.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }

        data?.onRalriNor != null -> {
          val ralriNorLink = data.onRalriNor?.ralriNor?.ralriNorPreviewFragment?.ralriNorLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.RalriNor(
              apiUrl = ralriNorLink.apiUrl,
              title = ralriNorLink.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }
        data?.onRalriNorCategory != null -> {
          val categoryLink = data.onRalriNorCategory?.ralriNorCategory
            ?.ralriNorCategoryPreviewFragment?.ralriNorCategoryLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.RalriNorCategory(
              apiUrl = categoryLink.apiUrl,
              title = categoryLink.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }
        data?.onPlaylist != null -> {
          val playlistLink = data.onPlaylist?.playlist?.playlistPreviewFragment?.playlistLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.Playlist(
              apiUrl = playlistLink.apiUrl,
              title = playlistLink.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }
        data?.onBelroFen != null -> {
          val categoryLink = data.onBelroFen?.belroFen
            ?.belroFenPreviewFragment?.belroFenLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.BelroFen(
              apiUrl = categoryLink.apiUrl,
              title = categoryLink.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }
        data?.onTrack != null -> {
          // Track links also carry the album title, taken from the track's album.
          val trackLink = data.onTrack?.track?.trackPreviewFragment?.track?.trackLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.Track(
              apiUrl = trackLink.apiUrl,
              title = trackLink.title,
              albumTitle = trackLink.album.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }

        data?.onZenvoTor != null -> {
          val zenvoTorLink = data.onZenvoTor?.zenvoTor?.zenvoTorPreviewFragment?.zenvoTorLinkFragment
            ?: return@mapNotNull null
          BannerItem.BannerContentLink(
            ContentLink.ZenvoTor(
              apiUrl = zenvoTorLink.apiUrl,
              title = zenvoTorLink.title,
              rootParentType = rootParentType,
              layoutPageItem = link
            )
          )
        }
        // An external link without a URL is left out.
        data?.onExternalLink != null -> {
          BannerItem.BannerExternalLink(data.onExternalLink?.url ?: return@mapNotNull null)
        }
        // An explicit empty target still yields a banner, only without a destination.
        data?.onEmpty != null -> BannerItem.BannerEmpty
        else -> return@mapNotNull null
      }

      // This link describes the banner itself. itemContentLink above is the destination the banner
      // leads to.
      fragment.bannerLinkFragment.let {
        val bannerContent = ContentLink.Banner(
          apiUrl = it.apiUrl,
          title = it.title,
          rootParentType = rootParentType,
          layoutPageItem = link
        )
        ContentPreview.Banner(
          imageUrl = fragment.imageUrl,
          title = fragment.title,
          contentLink = itemContentLink,
          bannerContentLink = bannerContent
        )
      }
    }.orEmpty()
  )
}
