/*
 * Builds an AppearanceSettingsViewModel from the breadcrumb carried in the call parameters and
 * from instances resolved from the given scope by class.
 */
package app.di.playback

import android.content.Context
import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import app.settings.appearance.AppearanceSettingsViewModel
import app.settings.appearance.SettingsRefresher
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import playqueue.Scope2

object BreadcrumbViewModelDefinition : (Scope2, um0.a_2) -> AppearanceSettingsViewModel {
    override fun invoke(factory: Scope2, parameters: um0.a_2): AppearanceSettingsViewModel {
        // The breadcrumb is the first value passed in with the view model parameters
        val (crumb: AnalyticsNavigationBreadCrumb) = parameters
        // Each cast is checked when the view model is built, so a lookup that yields another class
        // throws ClassCastException here. For SettingUpdateSink only the raw class is checked, not
        // the Appearance.Mode type argument. The tracker lookup passes CrumbIdProvider(crumb) in
        // the qualifier position, where every other lookup passes null, so that lookup is
        // qualified by the same crumb the view model receives.
        return AppearanceSettingsViewModel(
            factory.get(null, SettingValueSource::class, null),
            factory.get(null, SettingUpdateSink::class, null) as SettingUpdateSink<SettingsConstant.Appearance.Mode>,
            factory.get(null, SettingsRefresher::class, null) as SettingsRefresher,
            factory.get(null, Context::class, null) as Context,
            crumb,
            factory.get(null, ZenvaLixConfig::class, null) as ZenvaLixConfig,
            factory.get(CrumbIdProvider(crumb), PageViewTracker::class, null) as PageViewTracker
        )
    }
}
