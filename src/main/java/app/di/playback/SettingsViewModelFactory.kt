/*
 * Builds an ExternalStoragePresenter from ten dependencies, each requested through s.a by class
 * alone with null in the first and third positions. It combines settings writing and reading,
 * settings change notification, permission checks and state, storage paths, cache pools, track
 * deletion, dialog navigation and the Android Context.
 */
package app.di.playback

import android.content.Context
import app.cache.di.CachePoolComponent
import offline.downloads.DeleteTracksSource
import app.permission.PermissionPredicate
import app.permission.PermissionStateSink
import navigation.DialogNavigator
import downloadstorage.StoragePathProvider
import app.settings.usecase.SettingChangedSink
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import settings.download.ExternalStoragePresenter

internal object SettingsViewModelFactory : Function2<xm0.d_2, um0.a_2, ExternalStoragePresenter> {

    /**
     * Named arguments bind each lookup to its parameter, so the lookup order here need not match
     * the constructor's declaration order.
     */
    override fun invoke(s: xm0.d_2, p: um0.a_2): ExternalStoragePresenter =
        ExternalStoragePresenter(
            preferenceWriter = s.a(null, SettingUpdateSink::class, null),
            settingChangedSink = s.a(null, SettingChangedSink::class, null),
            cachePools = s.a(null, CachePoolComponent::class, null),
            context = s.a(null, Context::class, null),
            permissionStateSink = s.a(null, PermissionStateSink::class, null),
            dialogNavigator = s.a(null, DialogNavigator::class, null),
            permissionPredicate = s.a(null, PermissionPredicate::class, null),
            preferenceReader = s.a(null, SettingValueSource::class, null),
            storagePathProvider = s.a(null, StoragePathProvider::class, null),
            deleteTracks = s.a(null, DeleteTracksSource::class, null)
        )
}
