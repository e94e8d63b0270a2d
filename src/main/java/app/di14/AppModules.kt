/*
 * Declares one dependency module of fifteen definitions, each pairing a factory object with the
 * class written beside it under the same root. Thirteen pass 2 and go through bk.a_2.n. The two
 * that pass 1, for ChoiceAdapter and ModelAdapter, take a separate two-step path.
 */
package app.di14

import app.adapter.ModelAdapter
import app.casting.CastStateProvider
import app.casting.CloseActionSource
import app.casting.DismissActionSource
import app.sleeptimer.customminutes.CustomMinutesViewModel
import app.sleeptimer.ui.SleepTimerViewModel
import model.choice.ChoiceAdapter
import app.nowplaying.NowPlayingViewModel
import app.dance.SearchViewModel
import sleeptimer.SleepTimerActionHandler
import sleeptimer.SleepTimerCancelHandler
import sleeptimer.SleepTimerOptionsSource
import sleeptimer.SleepTimerSelectionHandler
import sleeptimer.SleepTimerStateSource
import nl.galtedex.SleepTimerLabelProvider

object AppModules {
    /**
     * Initialized once, with ModuleDefinition passed in, when AppModules is first accessed.
     */
    val appModule: tm0.a_2 = rf.b_2.w(ModuleDefinition)

    object ModuleDefinition : Function1<tm0.a_2, Unit> {
        override fun invoke(module: tm0.a_2) {
            val root = wm0.b_2.c
            val def1 = QueueViewModelFactory
            // The class argument, not the factory's name, says which type a line covers. Here
            // QueueViewModelFactory is paired with SleepTimerViewModel, and most lines below
            // mismatch the same way.
            bk.a_2.n(pm0.a_2(root, SleepTimerViewModel::class, null, def1, 2), module)

            val def2 = NowPlayingViewModelFactory
            bk.a_2.n(pm0.a_2(root, NowPlayingViewModel::class, null, def2, 2), module)

            val def3 = SearchViewModelFactory
            bk.a_2.n(pm0.a_2(root, SearchViewModel::class, null, def3, 2), module)

            val def4 = ProfileViewModelFactory
            bk.a_2.n(pm0.a_2(root, CustomMinutesViewModel::class, null, def4, 2), module)

            val def5 = PlaybackStateStoreFactory
            // Unlike the entries around it, this passes 1 and takes its result from
            // androidx.activity.result.d_2.n. It hands that result to module.b only when module.a
            // is true, and the ModelAdapter entry below repeats this shape.
            val builder5 = pm0.a_2(root, ChoiceAdapter::class, null, def5, 1)
            val bean5 = androidx.activity.result.d_2.n(builder5, module)
            if (module.a) module.b(bean5)

            val def6 = TrackListControllerFactory
            bk.a_2.n(pm0.a_2(root, SleepTimerOptionsSource::class, null, def6, 2), module)

            val def7 = TrackListControllerFactoryPlain
            bk.a_2.n(pm0.a_2(root, SleepTimerActionHandler::class, null, def7, 2), module)

            val def8 = DownloadControllerFactory
            bk.a_2.n(pm0.a_2(root, SleepTimerCancelHandler::class, null, def8, 2), module)

            val def9 = FavoritesControllerFactory
            bk.a_2.n(pm0.a_2(root, SleepTimerStateSource::class, null, def9, 2), module)

            val def10 = RecentlyPlayedRepositoryFactory
            bk.a_2.n(pm0.a_2(root, SleepTimerLabelProvider::class, null, def10, 2), module)

            val def11 = SingleStoreFactory
            val builder11 = pm0.a_2(root, ModelAdapter::class, null, def11, 1)
            val bean11 = androidx.activity.result.d_2.n(builder11, module)
            if (module.a) module.b(bean11)

            val def12 = AnalyticsPresenterFactory
            // The three analytics-named factories from here on are paired with casting types:
            // CloseActionSource, DismissActionSource and CastStateProvider.
            bk.a_2.n(pm0.a_2(root, CloseActionSource::class, null, def12, 2), module)

            val def13 = AnalyticsReporterFactory
            bk.a_2.n(pm0.a_2(root, DismissActionSource::class, null, def13, 2), module)

            val def14 = AnalyticsLoggerFactory
            bk.a_2.n(pm0.a_2(root, CastStateProvider::class, null, def14, 2), module)

            val def15 = PlayerControllerFactory
            // Last definition. It follows the plain shape: a factory paired with
            // SleepTimerSelectionHandler, passing 2, through bk.a_2.n.
            bk.a_2.n(pm0.a_2(root, SleepTimerSelectionHandler::class, null, def15, 2), module)
        }
    }
}
