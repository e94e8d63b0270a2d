/*
 * Turns a link into one of the Deeplink variants: it strips the scheme and host, splits the rest
 * on '/' and dispatches on the first remaining segment. An '#afspil' marker anywhere in the
 * original link sets play mode, which the media branches pass on as their play flag. A link with
 * no path after the host becomes the front page. An unknown first segment, a too-short search or
 * any exception raised while indexing the path yields null. Both input strings are stored on the
 * result, with null replaced by an empty string.
 */
package app.deeplink4

import content.ContentType

object DeepLinkParser {

    fun parse(originalLink: String?, preConvertedLink: String?): Deeplink? {
        val originalLinkNotNull = originalLink ?: ""
        val preConvertedLinkNotNull = preConvertedLink ?: ""

        // Null when the link is null or lacks the marker; the check is a plain substring match, so
        // the marker may sit anywhere in the link.
        val playMode = originalLink?.let {
            if (it.contains("#afspil")) PlayMode.PLAY else null
        }
        // limit = 2 splits only at the first '//', so the scheme lands in the first part and
        // everything after it, including any later '//', stays in the second.
        val trimmedLink = originalLink?.split("//", limit = 2)
        //Removes base url
        val deeplinkPath = if (trimmedLink != null && trimmedLink.size == 2) {
            // Text from the first '#' onward is dropped before splitting on '/', and the filter
            // removes the empty segments produced by doubled or trailing slashes.
            val baseLinkTrimmed = trimmedLink[1].split("#")[0].split(*charArrayOf('/')).filter { !it.isNullOrEmpty() }
            ArrayList(baseLinkTrimmed)
                .also {
                    if (it.isNotEmpty()) {
                        it.removeAt(0)
                    }
                }
        } else null

        // Reached when the link is null, has no '//', or has nothing after the host.
        if (deeplinkPath == null || deeplinkPath.isNullOrEmpty()) {
            return Deeplink.FrontPageDeeplink(
                preConvertedLink = preConvertedLinkNotNull,
                originalLink = originalLinkNotNull
            )
        }

        // Replaces the last segment with the first part of its split
        val trimmedBase = deeplinkPath.last().split(*charArrayOf())
        deeplinkPath.removeLast()
        deeplinkPath.add(trimmedBase.first())

        try {
            val firstItem = deeplinkPath.firstOrNull()
            // Matching is by exact equality, so 'playliste' and 'playliste-kategori' never
            // collide, and a first segment with no branch falls out of the when and returns null.
            // The matched keyword sits at index 0, so indexOf(keyword) + 1 below reads index 1.
            when (firstItem) {
                "stationer" -> {
                    // stationsId skips one segment and takes the second after the keyword;
                    // getOrNull gives null on a short path rather than throwing, and [stationer,
                    // a, b] gives 'b'.
                    return Deeplink.StationsDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        stationsId = deeplinkPath.getOrNull(deeplinkPath.indexOf("stationer") + 2),
                        showAll = deeplinkPath.contains("")
                    )
                }

                "forside" -> {
                    return Deeplink.FrontPageShowAllDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        pageItemId = deeplinkPath[deeplinkPath.indexOf("") + 1],
                        focusResourceId = if (deeplinkPath.indexOf("") < deeplinkPath.size - 2)
                            deeplinkPath[deeplinkPath.indexOf("") + 2] else null
                    )
                }

                "side" -> {
                    // The page id is read at fixed index 1, right after 'side'.
                    return Deeplink.LayoutPageDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        layoutPageId = deeplinkPath[1]
                    )
                }

                "album" -> {
                    // trackId is the segment after the first 'sang' anywhere in the path, or null
                    // without one; [album, 7, sang, 9] gives albumId 7 and trackId 9.
                    return Deeplink.AlbumDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        trackId = if (deeplinkPath.contains("sang")) deeplinkPath[deeplinkPath.indexOf("sang") + 1] else null,
                        albumId = deeplinkPath[deeplinkPath.indexOf("album") + 1],
                        showAll = deeplinkPath.contains(""),
                        play = playMode == PlayMode.PLAY,
                    )
                }

                "sang" -> {
                    return Deeplink.TrackDeepLink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        trackId = deeplinkPath[deeplinkPath.indexOf("sang") + 1],
                        play = playMode == PlayMode.PLAY
                    )
                }

                "more-music" -> {
                    // The id is optional: [more-music] gives null, and [more-music, x] gives 'x'.
                    return Deeplink.MixRadiosDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        ralriNorId = if (deeplinkPath.size >= 2) deeplinkPath[1] else null,
                        play = playMode == PlayMode.PLAY
                    )
                }

                "live-radio" -> {
                    return Deeplink.ZenvoTorDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        zenvoTorId = deeplinkPath[deeplinkPath.indexOf("live-radio") + 1],
                        play = playMode == PlayMode.PLAY
                    )
                }

                "more-music-kategori" -> {
                    // The second id exists only when the keyword index is below size - 2, that is,
                    // when two segments follow it. [more-music-kategori, c, r] gives category c
                    // and id r, while [more-music-kategori, c] gives null.
                    return Deeplink.RalriNorCategoryDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        ralriNorCategoryId = deeplinkPath[deeplinkPath.indexOf("more-music-kategori") + 1],
                        ralriNorId = if (deeplinkPath.indexOf("more-music-kategori") < deeplinkPath.size - 2)
                            deeplinkPath[deeplinkPath.indexOf("more-music-kategori") + 2] else null,
                        play = playMode == PlayMode.PLAY
                    )
                }

                "live-radio-kategori" -> {
                    // This branch and the 'playliste-kategori' one pass no play flag, so '#afspil'
                    // has no effect on them.
                    return Deeplink.ZenvoTorCategoryDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        zenvoTorCategoryId = deeplinkPath[deeplinkPath.indexOf("live-radio-kategori") + 1]
                    )
                }

                "playliste-kategori" -> {
                    return Deeplink.BelroFenDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        belroFenId = deeplinkPath[deeplinkPath.indexOf("playliste-kategori") + 1]
                    )
                }

                "playliste" -> {
                    return Deeplink.PlaylistDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        playlistId = deeplinkPath[deeplinkPath.indexOf("playliste") + 1],
                        play = playMode == PlayMode.PLAY
                    )
                }

                "hitliste" -> {
                    return Deeplink.ChartDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        chartId = deeplinkPath[deeplinkPath.indexOf("hitliste") + 1],
                        play = playMode == PlayMode.PLAY
                    )
                }

                "indstillinger" -> {
                    return Deeplink.SettingsDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull
                    )
                }

                "anbefaling" -> {
                    // Both 'anbefaling' and 'historik' produce a RecommendationDeeplink, each
                    // taking the segment after its own keyword as the id.
                    return Deeplink.RecommendationDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        recommendationId = deeplinkPath[deeplinkPath.indexOf("anbefaling") + 1],
                        play = playMode == PlayMode.PLAY
                    )
                }

                "historik" -> {
                    return Deeplink.RecommendationDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        recommendationId = deeplinkPath[deeplinkPath.indexOf("historik") + 1],
                        play = playMode == PlayMode.PLAY
                    )
                }

                "min-musik" -> {
                    // Conditions are checked in order and the first segment found anywhere in the
                    // path wins, so a path holding both 'album' and 'sange' yields the albums
                    // link; none of them gives the plain MyMusicDeeplink.
                    return when {
                        deeplinkPath.contains("album") -> Deeplink.MyMusicAlbumsDeeplink(
                            preConvertedLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )

                        deeplinkPath.contains("kunstnere") -> Deeplink.MyMusicArtistsDeeplink(
                            preConvertedLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )

                        deeplinkPath.contains("playlister") -> Deeplink.MyMusicPlaylistsDeeplink(
                            preConvertedLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )

                        deeplinkPath.contains("sange") -> Deeplink.MyMusicSongsDeeplink(
                            preConvertedLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )

                        else -> Deeplink.MyMusicDeeplink(
                            preConvertedLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )
                    }
                }

                "kunstner" -> {
                    val artistId = deeplinkPath[deeplinkPath.indexOf("kunstner") + 1]
                    val hasTabName = deeplinkPath.contains("")
                    // Each show-all flag needs both hasTabName and its own tab segment anywhere in
                    // the path; the flags are computed independently, so more than one can be
                    // true.
                    return Deeplink.ArtistDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        artistId = artistId,
                        play = playMode == PlayMode.PLAY,
                        artistShowAllAlbums = hasTabName && deeplinkPath.contains("album"),
                        artistShowAllSinglesAndEp = hasTabName && deeplinkPath.contains("singler-og-ep"),
                        artistShowAllPopularTracks = hasTabName && deeplinkPath.contains("populære-sange"),
                        artistShowAllSimilarArtists = hasTabName && deeplinkPath.contains("lignende-kunstnere"),
                    )
                }

                "kunstner-radio" -> {
                    return Deeplink.ZenvaLixDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        artistId = deeplinkPath[deeplinkPath.indexOf("kunstner-radio") + 1],
                        play = playMode == PlayMode.PLAY
                    )
                }

                "sang-radio" -> {
                    // The track id is read at fixed index 1.
                    return Deeplink.RenbeToDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        trackId = deeplinkPath[1],
                        play = playMode == PlayMode.PLAY
                    )
                }

                "udforsk" -> {
                    return Deeplink.MoodAndSearchDeeplink(
                        preConvertedLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                    )
                }

                "søgning" -> {
                    // Expects [søgning, type, x, query]: index 1 picks the content type and index
                    // 3 the query, while index 2 is never read. Fewer than four segments leaves
                    // the when and returns null, and an unknown type returns null from parse
                    // directly through the non-local return.
                    if (deeplinkPath.size >= 4) {
                        return Deeplink.SearchResultDeeplink(
                            preConvertedLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull,
                            searchQuery = deeplinkPath[3],
                            contentType = when (deeplinkPath[1]) {
                                "album" -> ContentType.Album
                                "playlister" -> ContentType.Playlist
                                "sange" -> ContentType.Track
                                "kunstnere" -> ContentType.Artist
                                else -> return null
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Shared fallback for unmatched first segments, short search paths and any exception
        // caught above.
        return null
    }
}
