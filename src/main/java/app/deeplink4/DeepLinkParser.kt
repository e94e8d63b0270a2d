package app.deeplink4

import content.ContentType

object DeepLinkParser {

    fun parse(originalLink: String?, preConvertedLink: String?): Deeplink? {
        val originalLinkNotNull = originalLink ?: ""
        val preConvertedLinkNotNull = preConvertedLink ?: ""

        val playMode = originalLink?.let {
            if (it.contains("#afspil")) PlayMode.PLAY else null
        }
        val trimmedLink = originalLink?.split("//")
        //Removes base url
        val deeplinkPath = if (trimmedLink != null && trimmedLink.size == 2) {
            val baseLinkTrimmed = trimmedLink[1].split("#")[0].split(*charArrayOf()).filter { !it.isNullOrEmpty() }
            ArrayList(baseLinkTrimmed)
                .also {
                    if (it.isNotEmpty()) {
                        it.removeAt(0)
                    }
                }
        } else null

        if (deeplinkPath == null || deeplinkPath.isNullOrEmpty()) {
            return Deeplink.FrontPageDeeplink(
                preConvertLink = preConvertedLinkNotNull,
                originalLink = originalLinkNotNull
            )
        }

        // Replaces the last segment with the first part of its split
        val trimmedBase = deeplinkPath.last().split(*charArrayOf())
        deeplinkPath.removeLast()
        deeplinkPath.add(trimmedBase.first())

        try {
            val firstItem = deeplinkPath.firstOrNull()
            when (firstItem) {
                "stationer" -> {
                    return Deeplink.StationsDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath.getOrNull(deeplinkPath.indexOf("stationer") + 2),
                        shuffle = deeplinkPath.contains("")
                    )
                }

                "forside" -> {
                    return Deeplink.FrontPageShowAllDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        layoutId = deeplinkPath[deeplinkPath.indexOf("") + 1],
                        tabId = if (deeplinkPath.indexOf("") < deeplinkPath.size - 2)
                            deeplinkPath[deeplinkPath.indexOf("") + 2] else null
                    )
                }

                "side" -> {
                    return Deeplink.LayoutPageDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        layoutId = deeplinkPath[1]
                    )
                }

                "album" -> {
                    return Deeplink.AlbumDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        trackId = if (deeplinkPath.contains("sang")) deeplinkPath[deeplinkPath.indexOf("sang") + 1] else null,
                        albumId = deeplinkPath[deeplinkPath.indexOf("album") + 1],
                        shuffle = deeplinkPath.contains(""),
                        isMyMusic = playMode == PlayMode.PLAY,
                    )
                }

                "sang" -> {
                    return Deeplink.TrackDeepLink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        trackId = deeplinkPath[deeplinkPath.indexOf("sang") + 1],
                        shuffle = playMode == PlayMode.PLAY
                    )
                }

                "more-music" -> {
                    return Deeplink.MixRadiosDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        layoutId = if (deeplinkPath.size >= 2) deeplinkPath[1] else null,
                        shuffle = playMode == PlayMode.PLAY
                    )
                }

                "live-radio" -> {
                    return Deeplink.ZenvoTorDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        channelId = deeplinkPath[deeplinkPath.indexOf("live-radio") + 1],
                        autoPlay = playMode == PlayMode.PLAY
                    )
                }

                "more-music-kategori" -> {
                    return Deeplink.RalriNorCategoryDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[deeplinkPath.indexOf("more-music-kategori") + 1],
                        genreId = if (deeplinkPath.indexOf("more-music-kategori") < deeplinkPath.size - 2)
                            deeplinkPath[deeplinkPath.indexOf("more-music-kategori") + 2] else null,
                        autoPlay = playMode == PlayMode.PLAY
                    )
                }

                "live-radio-kategori" -> {
                    return Deeplink.ZenvoTorCategoryDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[deeplinkPath.indexOf("live-radio-kategori") + 1]
                    )
                }

                "playliste-kategori" -> {
                    return Deeplink.BelroFenDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[deeplinkPath.indexOf("playliste-kategori") + 1]
                    )
                }

                "playliste" -> {
                    return Deeplink.PlaylistDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[deeplinkPath.indexOf("playliste") + 1],
                        shuffle = playMode == PlayMode.PLAY
                    )
                }

                "hitliste" -> {
                    return Deeplink.ChartDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[deeplinkPath.indexOf("hitliste") + 1],
                        shuffle = playMode == PlayMode.PLAY
                    )
                }

                "indstillinger" -> {
                    return Deeplink.SettingsDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull
                    )
                }

                "anbefaling" -> {
                    return Deeplink.RecommendationDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[deeplinkPath.indexOf("anbefaling") + 1],
                        autoPlay = playMode == PlayMode.PLAY
                    )
                }

                "historik" -> {
                    return Deeplink.RecommendationDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[deeplinkPath.indexOf("historik") + 1],
                        autoPlay = playMode == PlayMode.PLAY
                    )
                }

                "min-musik" -> {
                    return when {
                        deeplinkPath.contains("album") -> Deeplink.MyMusicAlbumsDeeplink(
                            preConvertLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )

                        deeplinkPath.contains("kunstnere") -> Deeplink.MyMusicArtistsDeeplink(
                            preConvertLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )

                        deeplinkPath.contains("playlister") -> Deeplink.MyMusicPlaylistsDeeplink(
                            preConvertLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )

                        deeplinkPath.contains("sange") -> Deeplink.MyMusicSongsDeeplink(
                            preConvertLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )

                        else -> Deeplink.MyMusicDeeplink(
                            preConvertLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull
                        )
                    }
                }

                "kunstner" -> {
                    val artistId = deeplinkPath[deeplinkPath.indexOf("kunstner") + 1]
                    val hasTabName = deeplinkPath.contains("")
                    return Deeplink.ArtistDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = artistId,
                        shuffle = playMode == PlayMode.PLAY,
                        openArtistAlbums = hasTabName && deeplinkPath.contains("album"),
                        openArtistSingles = hasTabName && deeplinkPath.contains("singler-og-ep"),
                        openArtistPopularSongs = hasTabName && deeplinkPath.contains("populære-sange"),
                        openArtistSimilar = hasTabName && deeplinkPath.contains("lignende-kunstnere"),
                    )
                }

                "kunstner-radio" -> {
                    return Deeplink.ZenvaLixDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[deeplinkPath.indexOf("kunstner-radio") + 1],
                        shuffle = playMode == PlayMode.PLAY
                    )
                }

                "sang-radio" -> {
                    return Deeplink.RenbeToDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                        contentId = deeplinkPath[1],
                        shuffle = playMode == PlayMode.PLAY
                    )
                }

                "udforsk" -> {
                    return Deeplink.MoodAndSearchDeeplink(
                        preConvertLink = preConvertedLinkNotNull,
                        originalLink = originalLinkNotNull,
                    )
                }

                "søgning" -> {
                    if (deeplinkPath.size >= 4) {
                        return Deeplink.SearchResultDeeplink(
                            preConvertLink = preConvertedLinkNotNull,
                            originalLink = originalLinkNotNull,
                            contentId = deeplinkPath[3],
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

        return null
    }
}
