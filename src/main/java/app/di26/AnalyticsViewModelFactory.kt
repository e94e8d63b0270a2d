/*
 * Creates a PlayerState from an AnalyticsNavigationBreadCrumb taken from the call parameters, plus
 * an AnalyticsReporter and a PodcastsViewMapper requested through _this.a.
 */
package app.di26

import diparams.ParameterReader
import music.analytics.model.AnalyticsNavigationBreadCrumb
import player.PlayerState
import podcasts.PodcastsViewMapper
import reporting.AnalyticsReporter

internal object AnalyticsViewModelFactory : Function2<xm0.d_2, um0.a_2, PlayerState> {
    override fun invoke(_this: xm0.d_2, params: um0.a_2): PlayerState {
        // The breadcrumb is the first parameter passed when the view model is requested
        val breadCrumb = ParameterReader.parameterAt(
            "\$this\$viewModel", _this, "<name for destructuring parameter 0>", params,
            AnalyticsNavigationBreadCrumb::class.java, 0
        ) as AnalyticsNavigationBreadCrumb
        // The breadcrumb is read before the other lookups and goes in the middle position. If
        // parameter 0 is null or has another type, the cast above throws before anything else is
        // requested.
        return PlayerState(
            _this.a(null, AnalyticsReporter::class, null) as AnalyticsReporter,
            breadCrumb,
            _this.a(null, PodcastsViewMapper::class, null) as PodcastsViewMapper
        )
    }
}
