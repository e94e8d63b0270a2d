/*
 * Builds the maintenance banner's texts and link from settings each time the FlagStream emits.
 * Each emission causes one batched read of five keys, and the result is packed into a
 * MaintenanceBannerValues.
 */
package configuration

import app.model2.MaintenanceBannerValues
import app.model2.SettingKey
import io.reactivex.rxjava3.core.Observable
import settings.SettingsStore

class MaintenanceBannerProvider(
        val settings: SettingsStore,
        val source: FlagStream
) : MaintenanceBannerSource
{
    override fun build(): Observable<out MaintenanceBannerValues>
    {
        // The emitted boolean is unused. A key that is absent or null in the readAll result
        // becomes "", so the values object gets no null strings. The constructor takes popup title
        // before popup text, which is the reverse of the key list order, so keep the two in step
        // when editing.
        val eagerResult = { raw: Boolean ->

            val keys = arrayOf(
                    SettingKey.MAINTENANCE_BANNER_TITLE,
                    SettingKey.MAINTENANCE_LINK_TITLE,
                    SettingKey.MAINTENANCE_LINK_URL,
                    SettingKey.MAINTENANCE_POPUP_TEXT,
                    SettingKey.MAINTENANCE_POPUP_TITLE)

            val query = settings.readAll(listOf(*keys))

            val title = query[SettingKey.MAINTENANCE_BANNER_TITLE] ?: ""
            val linkTitle = query[SettingKey.MAINTENANCE_LINK_TITLE] ?: ""
            val link = query[SettingKey.MAINTENANCE_LINK_URL] ?: ""
            val popupText = query[SettingKey.MAINTENANCE_POPUP_TEXT] ?: ""
            val popupTitle = query[SettingKey.MAINTENANCE_POPUP_TITLE] ?: ""

            MaintenanceBannerValues(
                    title,
                    linkTitle,
                    link,
                    popupTitle,
                    popupText)
        }

        return source
                .build()
                .map(eagerResult)
    }
}
