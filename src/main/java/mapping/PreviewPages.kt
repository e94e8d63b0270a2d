/*
 * Each function only passes its receiver and arguments, in the same order, to the matching
 * ContentPreviewMapper call and returns that page unchanged, adding no logic of its own.
 */
package mapping

import app.graphql4.AlbumPreviewConnection
import app.graphql4.ArtistPreviewConnectionFragment
import app.graphql4.PlaylistPreviewConnectionFragment
import app.graphql4.TrackPreviewConnectionFragment
import content.collection.mapping.ContentPreviewMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

// The search results' preview connections as pages of previews, through the content preview mapper.

fun AlbumPreviewConnection.toAlbumsPage(rootParentType: RootParentType, parentContentLink: ContentLink): ContentCollectionPage =
    ContentPreviewMapper.mapAlbumPreviews(this, rootParentType, parentContentLink)

fun ArtistPreviewConnectionFragment.toArtistsPage(rootParentType: RootParentType, parentContentLink: ContentLink): ContentCollectionPage =
    ContentPreviewMapper.mapArtistPreviews(this, rootParentType, parentContentLink)

/**
 * Tracks alone take a playback context id, which may be null, and call their link contentLink
 * rather than parentContentLink; both are passed on as given.
 */
fun TrackPreviewConnectionFragment.toTracksPage(
    rootParentType: RootParentType,
    contentLink: ContentLink,
    playbackContextId: String?
): ContentCollectionPage = ContentPreviewMapper.mapTrackPreviews(this, rootParentType, contentLink, playbackContextId)

/**
 * Playlists follow the same pattern as albums and artists: a root parent type and the parent link.
 */
fun PlaylistPreviewConnectionFragment.toPlaylistsPage(rootParentType: RootParentType, parentContentLink: ContentLink): ContentCollectionPage =
    ContentPreviewMapper.mapPlaylistPreviews(this, rootParentType, parentContentLink)
