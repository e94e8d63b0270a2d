/*
 * Builds a DownloadsStateProvider from seven dependencies. Each one is requested through s.a by
 * class alone, with null in the first and third positions. No breadcrumb or supplier is involved.
 */
package app.di.playback

import app.permission.PermissionPredicate
import app.permission.PermissionSource
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingValueSource
import resources.StringResolver
import settings.download.DownloadItemsSource
import settings.download.DownloadsStateProvider
import settings.download.StorageOptionSink

internal object ConcertViewModelFactory : Function2<xm0.d_2, um0.a_2, DownloadsStateProvider> {

    /**
     * preferenceReader and preferenceSource use different class keys, SettingValueSource and
     * KeySettingStreamSource; named arguments bind each lookup to its parameter regardless of
     * textual order.
     */
    override fun invoke(s: xm0.d_2, p: um0.a_2): DownloadsStateProvider =
        DownloadsStateProvider(
            stringResolver = s.a(null, StringResolver::class, null),
            preferenceReader = s.a(null, SettingValueSource::class, null),
            preferenceSource = s.a(null, KeySettingStreamSource::class, null),
            downloadItemsSource = s.a(null, DownloadItemsSource::class, null),
            storageOptionSink = s.a(null, StorageOptionSink::class, null),
            permissionPredicate = s.a(null, PermissionPredicate::class, null),
            permissionSource = s.a(null, PermissionSource::class, null)
        )
}
