/*
 * Entry point that turns an incoming Android Uri into a navigation Completable. map decodes the
 * Uri, rewrites old-scheme links onto the production host, and tries DeepLinkParser. A parsed
 * Deeplink goes to resolveDestination; otherwise the link is resolved through urlResolver and
 * UrlNavigationMapper. resolveDestination dispatches each Deeplink subtype to one injected
 * handler, and routeSectionDestination handles the My Music family. The single featureFlags value
 * gates recommendation links and all My Music links.
 */
package app.deeplink

import android.net.Uri
import app.deeplink3.DeepLinkMapper
import app.deeplink3.OpenSettingsHandler
import app.deeplink4.DeepLinkParser
import app.deeplink4.Deeplink
import app.playlist.navigation.MyPlaylistNavigationFactory
import app.offlinedownload.MyMusicCategory
import app.resources.StringResolver
import app.sync3.PresenceFlagGetter
import app.tracking.TrackingErrorSink
import j9.MiscUtils
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Completable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.navigation_api.domain.model.OpenSettingsRequest
import music.settings_api.data.SettingsConstant
import java.net.URLDecoder

/**
 * Handlers come in two shapes: mappers whose map result is returned as is, and consumers wrapped
 * with MiscUtils.toCompletableWithArg. Which deeplink each field receives is set only by
 * resolveDestination, so check it there before rewiring.
 */
class DeeplinkRouter(
    private val featureFlags: PresenceFlagGetter,
    private val tabNavigator: SelectedTabAction,
    private val urlResolver: DeepLinkMapper,
    private val resources: StringResolver,
    private val albumHandler: AlbumDeeplinkSink,
    private val trackHandler: RecommendationAction,
    private val artistHandler: ArtistDeeplinkHandler,
    private val playlistHandler: RalriNorAction,
    private val profileHandler: BelroFenAction,
    private val libraryHandler: PlaylistAction,
    private val searchHandler: ShowAllRequestAction,
    private val collectionHandler: LiveDeeplinkHandler,
    private val videoHandler: ShowAllAction,
    private val zenvaLixHandler: ZenvaLixHandler,
    private val navigationRouter: MyPlaylistNavigationFactory,
    private val extraSink: ExtraDeeplinkSink,
    private val settingsNavigator: OpenSettingsHandler,
    private val chartHandler: ChartDeeplinkHandler,
    private val podcastHandler: AllRalriNorAction,
    private val liveHandler: SearchShowAllAction,
    private val historyHandler: ShowAllNavigationAction,
    private val podcastSink: ContentRequestAction,
    private val genreHandler: PodcastDeeplinkHandler,
    val linkRegistry: TrackingErrorSink,
) : UriDeeplinkHandler {
    override fun map(uri: Uri): Completable {
        // URLDecoder turns percent escapes into characters and '+' into spaces. A malformed escape
        // throws IllegalArgumentException from map itself instead of failing the Completable.
        var link = URLDecoder.decode(uri.toString(), "utf-8")
        val fullUrl = resources.getString(R.string.old_scheme)

        // Links using the old scheme are rewritten to the production host
        val splittedUrl = link.split("://", limit = 2)
        if (splittedUrl.firstOrNull() == fullUrl && splittedUrl.size >= 2) {
            link = "https://" + resources.getString(R.string.prod_host) + "/" + splittedUrl[1]
        }

        // The parser gets the rewritten link and the raw, undecoded Uri string. A null result
        // sends the decoded link to urlResolver instead, and UrlNavigationMapper builds the
        // Completable from what it emits, together with the router, Uri and link.
        val deeplink = DeepLinkParser.parse(link, uri.toString())
        return if (deeplink == null) {
            urlResolver.map(link).flatMapCompletable(UrlNavigationMapper(this, uri, link))
        } else {
            resolveDestination(deeplink)
        }
    }

    /**
     * The when has no else branch, so the compiler requires every Deeplink subtype plus null to be
     * covered, and a new subtype needs a branch here. FrontPage and MoodAndSearch links only
     * switch tabs (FRONT_PAGE, SEARCH), and recommendation links complete without action when the
     * flag is off.
     */
    fun resolveDestination(deeplink: Deeplink?): Completable {
        return when (deeplink) {
            is Deeplink.AlbumDeeplink -> MiscUtils.toCompletableWithArg(albumHandler, deeplink)
            is Deeplink.ArtistDeeplink -> artistHandler.map(deeplink)
            is Deeplink.PlaylistDeeplink -> MiscUtils.toCompletableWithArg(libraryHandler, deeplink)
            is Deeplink.RalriNorCategoryDeeplink -> playlistHandler.map(deeplink)
            is Deeplink.ZenvoTorDeeplink -> videoHandler.map(deeplink)
            is Deeplink.RecommendationDeeplink -> if (featureFlags.get()) trackHandler.map(deeplink) else Completable.complete()
            is Deeplink.BelroFenDeeplink -> MiscUtils.toCompletableWithArg(profileHandler, deeplink)
            is Deeplink.TrackDeepLink -> searchHandler.map(deeplink)
            is Deeplink.FrontPageDeeplink -> MiscUtils.toCompletableWithArg(tabNavigator, SettingsConstant.SelectedTab.Tab.FRONT_PAGE)
            is Deeplink.ZenvoTorCategoryDeeplink -> collectionHandler.map(deeplink)
            is Deeplink.ZenvaLixDeeplink -> zenvaLixHandler.map(deeplink)
            is Deeplink.FrontPageShowAllDeeplink -> MiscUtils.toCompletableWithArg(extraSink, deeplink)
            is Deeplink.MyMusicDeeplink, is Deeplink.MyMusicSongsDeeplink, is Deeplink.MyMusicPlaylistsDeeplink, is Deeplink.MyMusicArtistsDeeplink, is Deeplink.MyMusicAlbumsDeeplink -> routeSectionDestination(deeplink)
            is Deeplink.SettingsDeeplink -> {
                // Settings links open settings with a breadcrumb built from the link and null as
                // the second request argument.
                val breadCrumb: AnalyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(deeplink.originalLink, deeplink.preConvertedLink)
                MiscUtils.toCompletableWithArg(settingsNavigator, OpenSettingsRequest(breadCrumb, null))
            }
            is Deeplink.ChartDeeplink -> chartHandler.map(deeplink)
            is Deeplink.MixRadiosDeeplink -> podcastHandler.map(deeplink)
            is Deeplink.SearchResultDeeplink -> MiscUtils.toCompletableWithArg(liveHandler, deeplink)
            is Deeplink.MoodAndSearchDeeplink -> MiscUtils.toCompletableWithArg(tabNavigator, SettingsConstant.SelectedTab.Tab.SEARCH)
            is Deeplink.RenbeToDeeplink -> historyHandler.map(deeplink)
            is Deeplink.StationsDeeplink -> MiscUtils.toCompletableWithArg(podcastSink, deeplink)
            is Deeplink.LayoutPageDeeplink -> genreHandler.map(deeplink)
            // A null deeplink completes at once without navigating.
            null -> Completable.complete()
        }
    }

    /**
     * Routes My Music links. With the flag off, every one completes without navigating. With it
     * on, the root link switches to the MY_MUSIC tab without a breadcrumb, and each sub-link opens
     * its MyMusicCategory through navigationRouter with a breadcrumb. Any other Deeplink
     * completes.
     */
    fun routeSectionDestination(deeplink: Deeplink): Completable {
        // The flag is read once per call, so all branches below see the same value.
        val isEnabled: Boolean = this.featureFlags.get()
        return when (deeplink) {
            is Deeplink.MyMusicDeeplink -> {
                var destination: Completable
                if (isEnabled) {
                    destination = MiscUtils.toCompletableWithArg(this.tabNavigator, SettingsConstant.SelectedTab.Tab.MY_MUSIC)
                } else {
                    destination = Completable.complete()
                }
                // return here exits routeSectionDestination directly rather than yielding a value
                // to the when.
                return destination
            }
            is Deeplink.MyMusicSongsDeeplink -> {
                var destination: Completable
                if (isEnabled) {
                    val breadCrumbTempEnabled: AnalyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(deeplink.originalLink, deeplink.preConvertedLink)
                    // Example: a MyMusicSongsDeeplink with the flag on yields
                    // createNavigation(MyMusicCategory.Tracks, breadcrumb); Playlists, Artists and
                    // Albums follow the same pattern below.
                    destination = this.navigationRouter.createNavigation(MyMusicCategory.Tracks, breadCrumbTempEnabled)
                } else {
                    destination = Completable.complete()
                }
                return destination
            }
            is Deeplink.MyMusicPlaylistsDeeplink -> {
                var destination: Completable
                if (isEnabled) {
                    val breadCrumbTempEnabled: AnalyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(deeplink.originalLink, deeplink.preConvertedLink)
                    destination = this.navigationRouter.createNavigation(MyMusicCategory.Playlists, breadCrumbTempEnabled)
                } else {
                    destination = Completable.complete()
                }

                return destination
            }
            is Deeplink.MyMusicArtistsDeeplink -> {
                var destination: Completable
                if (isEnabled) {
                    val breadCrumbTempEnabled: AnalyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(deeplink.originalLink, deeplink.preConvertedLink)
                    destination = this.navigationRouter.createNavigation(MyMusicCategory.Artists, breadCrumbTempEnabled)
                } else {
                    destination = Completable.complete()
                }
                return destination
            }
            is Deeplink.MyMusicAlbumsDeeplink -> {
                var destination: Completable
                if (isEnabled) {
                    val breadCrumbTempEnabled: AnalyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(deeplink.originalLink, deeplink.preConvertedLink)
                    destination = this.navigationRouter.createNavigation(MyMusicCategory.Albums, breadCrumbTempEnabled)
                } else {
                    destination = Completable.complete()
                }

                return destination
            }
            else -> Completable.complete()
        }
    }
}
