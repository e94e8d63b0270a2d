/*
 * Koin factory that builds the DownloadQueueStateBuilder from dependencies in the given scope.
 * Each is looked up by class with no qualifier and no parameters, then cast to the expected type.
 * The import aliases hide the real types: NavigationParams is ObserveTrackDownloadsUseCase,
 * TrackEventListener is DownloadIntentionAction, and InjectionScope is also an alias.
 */
package app.navigation

import navigation.DialogNavigator
import settings.downloads.DownloadQueueStateBuilder
import app.downloads.offline.DownloadPermitCondition
import app.downloads.offline.ResumeDownloadsAction
import app.downloads.offline.DownloadIntentionAction as TrackEventListener
import downloads.tracking.ObserveTrackDownloadsUseCase as NavigationParams
import music.settings_api.data.SettingsConstant
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import xm0.d_2 as InjectionScope
import app.settings.usecase.SettingStreamSource
import app.settings.usecase.SettingUpdateSink
import strings.StringResolver

object NavigationModelFactory : Function2<InjectionScope, InjectionParameters, DownloadQueueStateBuilder> {
    override fun invoke(scope: InjectionScope, parametersHolder: InjectionParameters): DownloadQueueStateBuilder {
        val params = scope.get(null, NavigationParams::class, null) as NavigationParams
        val stringResolver = scope.get(null, StringResolver::class, null) as StringResolver
        // The setting source and the update sink are generic, and the lookup key is the bare
        // class, so only these casts fix them to the downloading-intention and mobile-data-mode
        // settings.
        val settingStreamSource = scope.get(null, SettingStreamSource::class, null) as SettingStreamSource<SettingsConstant.DownloadingProcess.DownloadingIntention>
        val trackEventListener = scope.get(null, TrackEventListener::class, null) as TrackEventListener
        val resumeDownloadsAction = scope.get(null, ResumeDownloadsAction::class, null) as ResumeDownloadsAction
        val dialogNavigator = scope.get(null, DialogNavigator::class, null) as DialogNavigator
        val downloadPermitCondition =
            scope.get(null, DownloadPermitCondition::class, null) as DownloadPermitCondition
        val settingUpdateSink = scope.get(null, SettingUpdateSink::class, null) as SettingUpdateSink<SettingsConstant.MobileData.Mode>
        // Arguments follow the constructor's order, not the lookup order: the setting source comes
        // before the string resolver.
        return DownloadQueueStateBuilder(
            params,
            settingStreamSource,
            stringResolver,
            trackEventListener,
            resumeDownloadsAction,
            downloadPermitCondition,
            dialogNavigator,
            settingUpdateSink,
        )
    }
}
