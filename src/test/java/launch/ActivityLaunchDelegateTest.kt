package launch

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.settings.usecase.SettingUpdateSink
import music.settings_api.data.SettingsConstant.SelectedLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.request.SetSettingsRequest
import java.util.Locale

/**
 * The launcher opens in the language picked in the settings, read through the program's own
 * container; SYSTEM keeps the device's language.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLaunchDelegateTest {
    class HostActivity : BaseActivity() {
        override fun createPlugins() = arrayListOf<ActivityPlugin>(ActivityLaunchDelegate(this))
    }

    private fun launchWith(language: SelectedLanguage.Language): Locale {
        GlobalContext.get().get<SettingUpdateSink<SelectedLanguage.Language>>()
            .update(SetSettingsRequest(SelectedLanguage, language))
        return Robolectric.buildActivity(HostActivity::class.java).setup().get().resources.configuration.locales[0]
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
