/*
 * Assembles the DeeplinkRouter that ModuleDefinition registers under
 * app.deeplink.UriDeeplinkHandler, passing it 24 dependencies, each requested by class through
 * _this.a and cast. Eighteen of them are classes that ModuleDefinition binds to factories in this
 * package. ModuleDefinition has no registration for the other six: PresenceFlagGetter,
 * DeepLinkMapper, StringResolver, MyPlaylistNavigationFactory, OpenSettingsHandler and
 * TrackingErrorSink.
 */
package app.di26

import app.sync3.PresenceFlagGetter
import app.playlist.navigation.MyPlaylistNavigationFactory
import app.deeplink.AlbumDeeplinkSink
import app.deeplink.AllRalriNorAction
import app.resources.StringResolver
import app.deeplink.ChartDeeplinkHandler
import app.deeplink.ContentRequestAction
import app.deeplink.DeeplinkRouter
import app.deeplink.ExtraDeeplinkSink
import app.deeplink.RalriNorAction
import app.deeplink.PlaylistAction
import app.deeplink.BelroFenAction
import app.deeplink.RecommendationAction
import app.deeplink.SearchShowAllAction
import app.deeplink3.DeepLinkMapper
import app.deeplink.SelectedTabAction
import app.deeplink3.OpenSettingsHandler
import app.deeplink.ShowAllNavigationAction
import app.deeplink.ShowAllRequestAction
import app.deeplink.ArtistDeeplinkHandler
import app.deeplink.ShowAllAction
import app.deeplink.LiveDeeplinkHandler
import app.deeplink.PodcastDeeplinkHandler
import app.deeplink.ZenvaLixHandler
import app.tracking.TrackingErrorSink

internal object PlayerStateFactory : Function2<xm0.d_2, um0.a_2, DeeplinkRouter> {
    /**
     * params is not read; every argument comes from a lookup by class.
     */
    override fun invoke(_this: xm0.d_2, params: um0.a_2): DeeplinkRouter {
        // Arguments are positional, so this list must follow DeeplinkRouter's parameter order. The
        // imports here are unaliased, so each name is the real class. For example,
        // SelectedTabAction matches the key StatsWrapperFactory is registered under,
        // RalriNorAction the key of ShareFactory, and ShowAllAction the key of
        // LibraryRepositoryFactory. Any cast throws if a lookup yields another type.
        return DeeplinkRouter(
            _this.a(null, PresenceFlagGetter::class, null) as PresenceFlagGetter,
            _this.a(null, SelectedTabAction::class, null) as SelectedTabAction,
            _this.a(null, DeepLinkMapper::class, null) as DeepLinkMapper,
            _this.a(null, StringResolver::class, null) as StringResolver,
            _this.a(null, AlbumDeeplinkSink::class, null) as AlbumDeeplinkSink,
            _this.a(null, RecommendationAction::class, null) as RecommendationAction,
            _this.a(null, ArtistDeeplinkHandler::class, null) as ArtistDeeplinkHandler,
            _this.a(null, RalriNorAction::class, null) as RalriNorAction,
            _this.a(null, BelroFenAction::class, null) as BelroFenAction,
            _this.a(null, PlaylistAction::class, null) as PlaylistAction,
            _this.a(null, ShowAllRequestAction::class, null) as ShowAllRequestAction,
            _this.a(null, LiveDeeplinkHandler::class, null) as LiveDeeplinkHandler,
            _this.a(null, ShowAllAction::class, null) as ShowAllAction,
            _this.a(null, ZenvaLixHandler::class, null) as ZenvaLixHandler,
            _this.a(null, MyPlaylistNavigationFactory::class, null) as MyPlaylistNavigationFactory,
            _this.a(null, ExtraDeeplinkSink::class, null) as ExtraDeeplinkSink,
            _this.a(null, OpenSettingsHandler::class, null) as OpenSettingsHandler,
            _this.a(null, ChartDeeplinkHandler::class, null) as ChartDeeplinkHandler,
            _this.a(null, AllRalriNorAction::class, null) as AllRalriNorAction,
            _this.a(null, SearchShowAllAction::class, null) as SearchShowAllAction,
            _this.a(null, ShowAllNavigationAction::class, null) as ShowAllNavigationAction,
            _this.a(null, ContentRequestAction::class, null) as ContentRequestAction,
            _this.a(null, PodcastDeeplinkHandler::class, null) as PodcastDeeplinkHandler,
            _this.a(null, TrackingErrorSink::class, null) as TrackingErrorSink
        )
    }
}
