/*
 * Koin definition that builds a DownloadingStatusSource from three scope lookups: a track
 * downloads source, a string resolver and a setting stream of downloading intentions.
 */
package app.di.modules2

import app.mymusic.offline.DownloadingStatusSource
import downloads.TrackDownloadsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.usecase.SettingStreamSource
import strings.StringResolver
import music.settings_api.data.SettingsConstant

/**
 * The typed locals fix each lookup's type; the constructor takes the setting stream second and the
 * string resolver third.
 */
val ServiceFactoryDefinition: Scope.(ParametersHolder) -> DownloadingStatusSource = {
    val trackDownloadsSource: TrackDownloadsSource = get(null, null)
    val stringResolver: StringResolver = get(null, null)
    val settingStreamSource: SettingStreamSource<SettingsConstant.DownloadingProcess.DownloadingIntention> = get(null, null)
    DownloadingStatusSource(trackDownloadsSource, settingStreamSource, stringResolver)
}
