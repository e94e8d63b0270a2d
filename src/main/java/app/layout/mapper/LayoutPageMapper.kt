/*
 * Turns the GraphQL fragment models of one layout page item into a ContentCollectionPage of
 * previews. mapToCollectionPage tests the content's sections in a fixed order and maps the first
 * one that is present. Some sections go to ContentPreviewMapper, and the others go to the private
 * extension functions below. Those functions all fill the page the same way: a fixed content type,
 * the hasNextPage flag, a cursor built from the end cursor, and previews made from the
 * connection's items. The links built here take the caller's rootParentType, and their parent is
 * either the layout page item or, for content inside a statistic, that statistic's link.
 */
package app.layout.mapper

import app.banner.BannerItem
import app.chartpreview.ChartPreviewMapper
import app.torteza.MixedContentMapper
import app.graphql4.BannerPreviewConnection
import app.graphql4.ChartPreviewConnectionFragment
import app.graphql4.FragmentModels
import app.graphql4.ZenvoTorCategoryPreviewConnectionFragment
import app.graphql4.MixedContentPreviewConnection
import app.graphql4.StatisticsPreviewConnectionFragment
import lanvibex.ContentPreviewMapper.toAlbumPreview
import content.collection.mapping.ContentPreviewMapper
import content.ContentType
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import trackpreview.TrackPreviewMapper

/**
 * Holds no state, so calls are independent of one another and of call order.
 */
object LayoutPageMapper {

  /**
   * Returns null when the content is null or when none of its sections is set. Only one section is
   * ever mapped. If a response had both albumsData and tracks, only the albums would be mapped,
   * because the albumsData branch is tested first. Reordering the branches changes which section
   * wins.
   */
  @JvmStatic
  fun mapToCollectionPage(
    fragmentModels: FragmentModels,
    item: ContentLink.LayoutPageItem
  ): ContentCollectionPage? {
    // Each branch tests content?.x, so a null content fails every test and falls through to the
    // null result.
    val content = fragmentModels.content
    return when {
      content?.albumsData != null -> {
        ContentPreviewMapper.mapAlbumPreviews(
          content.albumsData.fragment.connection,
          item.rootParentType,
          item
        )
      }
      content?.artistsData != null -> {
        ContentPreviewMapper.mapArtistPreviews(
          content.artistsData.fragment.connection,
          item.rootParentType,
          item
        )
      }
      content?.playlists != null -> {
        ContentPreviewMapper.mapPlaylistPreviews(
          content.playlists.fragment.connection,
          item.rootParentType,
          item
        )
      }
      content?.tracks != null -> {
        ContentPreviewMapper.mapTrackPreviews(
          content.tracks.fragment.connection,
          item.rootParentType,
          item,
          null
        )
      }
      content?.recommendations != null -> {
        ContentPreviewMapper.mapRecommendationPreviews(
          content.recommendations.fragment.connection,
          item.rootParentType,
          item
        )
      }
      // Charts, ZenvoTor categories, mixed content, banners and statistics are mapped by the
      // extension functions in this file, not by ContentPreviewMapper.
      content?.chartsData != null -> {
        content.chartsData.charts.connection.toChartPreviewItems(
          rootParentType = item.rootParentType,
          link = item
        )
      }
      content?.playlistCategories != null -> {
        content.playlistCategories.let {
          ContentPreviewMapper.mapBelroFenPreviews(
            it.fragment.connection,
            item.rootParentType,
            item
          )
        }
      }
      content?.mixRadios != null -> {
        content.mixRadios.let {
          ContentPreviewMapper.mapRalriNorPreviews(
            it.fragment.connection,
            item.rootParentType,
            item
          )
        }
      }
      content?.liveRadiosData != null -> {
        content.liveRadiosData.let {
          ContentPreviewMapper.mapZenvoTorPreviews(
            it.fragment.connection,
            item.rootParentType,
            item
          )
        }
      }
      content?.zenvoTorCategoriesData != null -> {
        content.zenvoTorCategoriesData.let {
          it.fragment.connection.toZenvoTorCategoryPreviewItems(
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.mixedContentLayoutItem != null -> {
        content.mixedContentLayoutItem.let {
          it.mixedContents.connection.toMixedContentPreviewItems(
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.bannerContentLayoutItem != null -> {
        content.bannerContentLayoutItem.let {
          it.fragment.connection.toBannerPreviewItems(
            rootParentType = item.rootParentType,
            link = item
          )
        }
      }
      content?.statisticsLayoutItemContent != null -> {
        content.statisticsLayoutItemContent.let {
          it.connection.connection.toStatisticsPreviewItems(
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
 * Builds a Chart page and delegates each item to ChartPreviewMapper. Items for which that mapper
 * returns null are dropped, so the page can hold fewer previews than the connection has items.
 */
private fun ChartPreviewConnectionFragment.toChartPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfoFragment.endCursor

  // A null or empty end cursor becomes Cursor.Empty. Any other value, for example "c1", becomes
  // Cursor.Reference("c1"). hasNextPage is copied as is and is not checked against the cursor.
  return ContentCollectionPage(
    contentType = ContentType.Chart,
    hasNextPage = pageInfo.pageInfoFragment.hasNextPage,
    endCursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    previews = previewItems?.mapNotNull { item ->
      ChartPreviewMapper.toChartPreview(item.chartPreviewFragment, rootParentType, link)
    }.orEmpty()
  )
}

/**
 * Uses map rather than mapNotNull, so every item in the connection yields exactly one ZenvoTor
 * category preview. A null items list gives an empty page.
 */
private fun ZenvoTorCategoryPreviewConnectionFragment.toZenvoTorCategoryPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfoFragment.endCursor

  return ContentCollectionPage(
    contentType = ContentType.ZenvoTorCategory,
    hasNextPage = pageInfo.pageInfoFragment.hasNextPage,
    endCursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    previews = previewItems?.map { item ->
      val preview = item.zenvoTorCategoryPreviewFragment
      val categoryLink = preview.zenvoTorCategoryLinkFragment
      // The category link's parent is the layout page item, which keeps navigation from the
      // category tied to this page.
      val category = ContentLink.ZenvoTorCategory(
        id = categoryLink.id,
        title = categoryLink.title,
        rootParentType = rootParentType,
        parentLink = link
      )
      ContentPreview.ZenvoTorCategory(category, preview.cover)
    }.orEmpty()
  )
}

/**
 * Delegates each item to MixedContentMapper and keeps only the non-null results. A null items list
 * gives an empty preview list.
 */
private fun MixedContentPreviewConnection.toMixedContentPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfoFragment.endCursor
  return ContentCollectionPage(
    contentType = ContentType.MixedContent,
    hasNextPage = pageInfo.pageInfoFragment.hasNextPage,
    endCursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    previews = previewItems?.mapNotNull { item ->
      MixedContentMapper.toMixedContentPreview(
        item.mixedContentPreviewFragment,
        rootParentType,
        link
      )
    }.orEmpty()
  )
}

/**
 * Builds a Statistic page. Each item becomes one of five statistic variants, chosen by which
 * type-specific part of the fragment is present. An item is dropped when none is present or when
 * the chosen variant lacks its required data.
 */
private fun StatisticsPreviewConnectionFragment.toStatisticsPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfoFragment.endCursor

  return ContentCollectionPage(
    contentType = ContentType.Statistic,
    hasNextPage = pageInfo.pageInfoFragment.hasNextPage,
    endCursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    previews = previewItems?.mapNotNull { contentItem ->
      val fragment = contentItem.statisticsItemFragment
      // This link is the contentLink of the statistic preview. It is also the parent link for the
      // track, album and artist previews nested inside it, so those previews point to the
      // statistic rather than to the page.
      val itemLink = ContentLink.Statistics(
        id = fragment.statisticsLinkFragment.title,
        title = fragment.statisticsLinkFragment.title,
        parentLink = link,
        rootParentType = rootParentType
      )

      // A missing subtitle is stored as an empty string, so every variant gets a non-null
      // subtitle.
      val subTitle: String = fragment.subtitle ?: ""
      val value = fragment.cover

      // Only the first present part is used, tested in the order track, album, artist, name/value,
      // text. The else branch yields null, so mapNotNull drops the item.
      when {
        fragment.onTrackStatisticsItem != null -> {
          ContentPreview.Statistics.TrackStatistics(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            item = fragment.onTrackStatisticsItem?.track?.trackPreviewFragment?.let {
              // If the track or its preview fragment is missing, or the mapper returns null,
              // return@mapNotNull skips the whole statistic item instead of building a statistic
              // without a track.
              TrackPreviewMapper.toTrackPreview(it, rootParentType, itemLink, null)
            } ?: return@mapNotNull null
          )
        }
        fragment.onAlbumStatisticsItem != null -> {
          ContentPreview.Statistics.AlbumStatistics(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            item = fragment.onAlbumStatisticsItem?.album?.albumPreviewFragment?.let {
              // The album case follows the same rule: no album preview means no statistic item.
              toAlbumPreview(it, rootParentType, itemLink)
            } ?: return@mapNotNull null
          )
        }
        fragment.onArtistStatisticsItem != null -> {
          // The artist preview is built inline from the artist's link fragment, cover and share
          // values rather than through a mapper.
          val artist = fragment.onArtistStatisticsItem?.artist!!
          val artistPreview = artist.artistPreviewFragment
          val artistLinkData = artistPreview.artistLinkFragment

          ContentPreview.Statistics.ArtistStatistics(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            item = ContentPreview.Artist(
              contentLink = ContentLink.Artist(
                id = artistLinkData.id,
                title = artistLinkData.title,
                rootParentType = rootParentType,
                parentLink = itemLink
              ),
              coverUrl = artistPreview.cover,
              sharingUrl = artistPreview.share
            )
          )
        }
        fragment.onNameValueStatisticsItem != null -> {
          ContentPreview.Statistics.NameValueStatistic(
            contentLink = itemLink,
            subtitle = subTitle,
            value = value,
            item = fragment.onNameValueStatisticsItem?.items?.map {
              // Each name/value fragment becomes a Pair(name, value) in list order. A null items
              // list drops the statistic, while an empty list keeps it with no pairs.
              Pair(it.nameValueFragment.name, it.nameValueFragment.value)
            } ?: return@mapNotNull null
          )
        }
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

/**
 * Builds a Banner page. Each banner's target is first resolved into a BannerItem, and then the
 * banner's own link and preview are assembled around it.
 */
private fun BannerPreviewConnection.toBannerPreviewItems(
  rootParentType: RootParentType,
  link: ContentLink.LayoutPageItem
): ContentCollectionPage {
  val previewItems = items
  val endCursor = pageInfo.pageInfoFragment.endCursor

  return ContentCollectionPage(
    contentType = ContentType.Banner,
    hasNextPage = pageInfo.pageInfoFragment.hasNextPage,
    endCursor = if (endCursor.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(endCursor),
    previews = previewItems?.mapNotNull { item ->
      val fragment = item.bannerPreviewFragment
      // The target may be null. In that case every test below fails and the banner is skipped by
      // the else branch.
      val data = fragment.target
      // Banners whose linked content is incomplete or of no known kind are left out.
      val itemContentLink: BannerItem = when {

        // Targets are tested in this order, and the first match decides the kind of link. Every
        // link made here has the layout page item as its parent.
        data?.album != null -> {
          val albumLink = data.album.album.albumPreviewFragment.albumLinkFragment
          BannerItem.BannerContentLink(
            ContentLink.Album(
              id = albumLink.id,
              title = albumLink.title,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }

        // Both the outer artist wrapper and the inner artist must be non-null. The playlist,
        // BelroFen and ZenvoTor cases use the same two-level test.
        data?.artist?.artist != null -> {
          val artistLink = data.artist.artist.coverShare.artistLinkFragment
          BannerItem.BannerContentLink(
            ContentLink.Artist(
              id = artistLink.id,
              title = artistLink.title,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }

        // A page target yields a LayoutPage link, so a banner can lead to another layout page.
        data?.page != null -> {
          val pageLink = data.page.fragment
          BannerItem.BannerContentLink(
            ContentLink.LayoutPage(
              id = pageLink.id,
              title = pageLink.title,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }

        data?.ralriNor != null -> {
          val ralriNorLink = data.ralriNor.ralriNorPreviewFragment.ralriNorLinkFragment
          BannerItem.BannerContentLink(
            ContentLink.RalriNor(
              id = ralriNorLink.id,
              title = ralriNorLink.title,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }
        data?.ralriNorCategory != null -> {
          val categoryLink = data.ralriNorCategory.ralriNorCategoryPreviewFragment.ralriNorCategoryLinkFragment
          BannerItem.BannerContentLink(
            ContentLink.RalriNorCategory(
              id = categoryLink.id,
              title = categoryLink.title,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }
        data?.playlist?.playlist != null -> {
          val playlistLink = data.playlist.playlist.playlistPreviewFragment
          BannerItem.BannerContentLink(
            ContentLink.Playlist(
              id = playlistLink.id,
              title = playlistLink.title,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }
        data?.belroFen?.belroFen != null -> {
          val categoryLink = data.belroFen.belroFen.belroFenPreviewFragment.belroFenLinkFragment
          BannerItem.BannerContentLink(
            ContentLink.BelroFen(
              id = categoryLink.id,
              title = categoryLink.title,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }
        data?.track != null -> {
          // Track links also carry the id of the track's album.
          val trackLink = data.track.track.trackWithoutAlbumPreviewFragment.trackLinkFragment
          BannerItem.BannerContentLink(
            ContentLink.Track(
              id = trackLink.id,
              title = trackLink.title,
              albumId = trackLink.album.id,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }

        data?.zenvoTor?.zenvoTor != null -> {
          val zenvoTorLink = data.zenvoTor.zenvoTor.zenvoTorPreviewFragment.zenvoTorLinkFragment
          BannerItem.BannerContentLink(
            ContentLink.ZenvoTor(
              id = zenvoTorLink.id,
              title = zenvoTorLink.title,
              rootParentType = rootParentType,
              parentLink = link
            )
          )
        }
        // External and empty targets are recognised by __typename rather than by a nested object.
        // An external target without a link drops the banner.
        data?.__typename == "ExternalBannerTarget" -> {
          BannerItem.BannerExternalLink(data.externalLink?.externalLink ?: return@mapNotNull null)
        }
        // An empty target still yields a banner, one whose bannerTarget is BannerEmpty.
        data?.__typename == "EmptyBannerTarget" -> BannerItem.BannerEmpty
        else -> return@mapNotNull null
      }

      // The banner's link takes the fragment's id, and its name is used as the title. The cover
      // and description are passed into the preview without change.
      fragment.let {
        val bannerContent = ContentLink.Banner(
          id = it.id,
          title = it.name,
          rootParentType = rootParentType,
          parentLink = link
        )
        ContentPreview.Banner(
          contentLink = bannerContent,
          coverUrl = fragment.cover,
          description = fragment.description,
          bannerTarget = itemContentLink
        )
      }
    }.orEmpty()
  )
}
