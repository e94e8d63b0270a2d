/*
 * Builds the language pair reported to analytics: a label for the stored language setting and a
 * label for the language the app is actually using. Both come from one read of the setting value
 * plus the language code of the device's default locale. Each is turned into a Danish, English or
 * Automatic label through StringResolver.
 */
package app.analytics2

import app.analytics.TranslationData
import app.settings.usecase.SettingValueSource
import app.strings.StringResolver
import com.e247.telmore.R
import java.util.Locale
import music.settings_api.data.SettingsConstant

class LanguageSettingProvider(
    private val stringProvider: StringResolver,
    private val languageState: SettingValueSource<SettingsConstant.SelectedLanguage.Language>,
) : UserProfileSupplier {
    override fun get(): TranslationData {
        // Read fresh on every get call with no caching, so two calls can return different pairs if
        // the setting changes between them.
        val languageSetting = languageState.get(SettingsConstant.SelectedLanguage)
        val languageSettingValue = languageSetting.value
        val currentLanguage = Locale.getDefault().language

        // A null setting value matches no string branch and falls to else, which gives the
        // Automatic label.
        val selectedLanguageSetting = when (languageSettingValue) {
            "" -> stringProvider.resolve(R.string.analytics_Danish)
            "" -> stringProvider.resolve(R.string.analytics_English)
            else -> stringProvider.resolve(R.string.analytics_Automatic)
        }

        // A stored setting wins over the device language
        val currentAppLanguage = if (languageSettingValue != null) {
            when (languageSettingValue) {
                "" -> stringProvider.resolve(R.string.analytics_Danish)
                "" -> stringProvider.resolve(R.string.analytics_English)
                else -> ""
            }
        } else {
            // With no stored value the device locale decides, and any language code not matched
            // above falls back to the Danish label.
            when (currentLanguage) {
                "" -> stringProvider.resolve(R.string.analytics_Danish)
                "" -> stringProvider.resolve(R.string.analytics_English)
                else -> stringProvider.resolve(R.string.analytics_Danish)
            }
        }
        return TranslationData(selectedLanguageSetting, currentAppLanguage)
    }
}
