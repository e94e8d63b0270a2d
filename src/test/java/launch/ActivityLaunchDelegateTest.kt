/*
 * Each test stores a language through the container's settings sink and launches the launcher
 * activity. It then reads the language of the first locale in the activity's resource
 * configuration. DANISH must give "da", and SYSTEM must match the JVM default locale's language.
 */
package launch

import app.settings.usecase.SettingUpdateSink
import music.my_music_ui.launcher
import music.settings_api.data.SettingsConstant.SelectedLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import settings.request.SetSettingsRequest
import java.util.Locale

/**
 * The launcher (its ActivityLaunchDelegate) opens in the language picked in the settings, read through the program's own
 * container; SYSTEM keeps the device's language.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLaunchDelegateTest {
    /**
     * The setting is written before launcher() runs, because the locale is read from the activity
     * that call returns.
     */
    private fun launchWith(language: SelectedLanguage.Language): Locale {
        GlobalContext.get().get<SettingUpdateSink<SelectedLanguage.Language>>()
            .update(SetSettingsRequest(SelectedLanguage, language))
        return launcher().resources.configuration.locales[0]
    }

    @Test
    fun thePickedLanguageIsTheActivitysLocale() {
        assertEquals("da", launchWith(SelectedLanguage.Language.DANISH).language)
    }

    @Test
    fun systemKeepsTheDevicesLanguage() {
        val device = Locale.getDefault().language
        assertEquals(device, launchWith(SelectedLanguage.Language.SYSTEM).language)
    }
}
