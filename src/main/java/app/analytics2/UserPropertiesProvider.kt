/*
 * Builds a flat string map of user properties: platform and brand from the app config, the two
 * language labels, a theme pair derived from the appearance mode, and a compact app version
 * number. Keys are resolved through StringResolver into one HashMap, so a later write under an
 * identical resolved key replaces an earlier one. The version entry is added only when a version
 * name exists and its first word has at least three dot-separated parts.
 */
package app.analytics2

import com.e247.telmore.R
import app.version2.VersionNameSource
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Appearance
import app.config.AppConfigSource
import app.settings.usecase.SettingValueSource
import app.strings.StringResolver

class UserPropertiesProvider(
    private val appearanceState: SettingValueSource<SettingsConstant.Appearance.Mode>,
    private val appVersionSource: VersionNameSource,
    private val stringProvider: StringResolver,
    private val deviceInfo: AppConfigSource,
    private val languageProvider: UserProfileSupplier,
) : PropertyMapSupplier {
    override fun get(): HashMap<String, String> {
        val map = hashMapOf<String, String>()

        // device info
        map[stringProvider.resolve(R.string.analytics_Platform)] = deviceInfo.platformName()
        // brandResId gives a resource id that is resolved to text here, whereas platformName is
        // used as returned.
        map[stringProvider.resolve(R.string.analytics_Brand)] = stringProvider.resolve(deviceInfo.brandResId())

        // language settings
        map[stringProvider.resolve(R.string.analytics_LanguageSetting)] =
            languageProvider.get().selectedLanguageSetting
        // A second languageProvider.get() call, so the two language entries come from separate
        // reads.
        map[stringProvider.resolve(R.string.analytics_Language)] = languageProvider.get().currentAppLanguage

        // theme setting
        val themeParameters = mutableMapOf<String, String>()
        // Every appearance mode writes both theme keys. Theme gets the effective Light or Dark
        // label, and ThemeSetting gets Auto for the two automatic modes or the manual choice
        // otherwise, so AUTO_DARK gives Dark and Auto.
        when (appearanceState.get(Appearance)) {
            Appearance.Mode.AUTO_DARK -> {
                themeParameters[stringProvider.resolve(R.string.analytics_Theme)] = stringProvider.resolve(R.string.analytics_Dark)
                themeParameters[stringProvider.resolve(R.string.analytics_ThemeSetting)] = stringProvider.resolve(R.string.analytics_Auto)
            }
            Appearance.Mode.AUTO_LIGHT -> {
                themeParameters[stringProvider.resolve(R.string.analytics_Theme)] = stringProvider.resolve(R.string.analytics_Light)
                themeParameters[stringProvider.resolve(R.string.analytics_ThemeSetting)] = stringProvider.resolve(R.string.analytics_Auto)
            }
            Appearance.Mode.MANUAL_LIGHT -> {
                themeParameters[stringProvider.resolve(R.string.analytics_Theme)] = stringProvider.resolve(R.string.analytics_Light)
                themeParameters[stringProvider.resolve(R.string.analytics_ThemeSetting)] = stringProvider.resolve(R.string.analytics_Light)
            }
            Appearance.Mode.MANUAL_DARK -> {
                themeParameters[stringProvider.resolve(R.string.analytics_Theme)] = stringProvider.resolve(R.string.analytics_Dark)
                themeParameters[stringProvider.resolve(R.string.analytics_ThemeSetting)] = stringProvider.resolve(R.string.analytics_Dark)
            }
        }
        map.putAll(themeParameters)

        val appVersionParameters = mutableMapOf<String, String>()
        val appVersionString = appVersionSource.get()
        // With no version name the map is returned without a version entry, since
        // appVersionParameters is still empty at this point.
        if (appVersionString == null) {
            map.putAll(appVersionParameters)
            return map
        }
        // Only the text before the first space is split on dots, so "5.12.3 (456)" gives 5, 12 and
        // 3. Fewer than three parts, as in "5.12", returns the map without a version entry, and
        // any fourth part is ignored.
        val appVersionNumbers = appVersionString.split(' ').first().split('.')
        // we need at least three version numbers to send it to Mixpanel
        if (appVersionNumbers.size < 3) return map
        // Guard against having a 1-9 in the minor or patch string
        val major = appVersionNumbers[0]
        // Single-character minor and patch parts get a leading zero, longer ones are kept, and the
        // major part is never padded, so 5.12.3 becomes 5 + 12 + 03 = "51203".
        val minor = appVersionNumbers[1].let { if (it.length >= 2) it else "0$it" }
        val patch = appVersionNumbers[2].let { if (it.length >= 2) it else "0$it" }

        // The parts are concatenated as strings, not added as numbers, so 10.4.7 yields "100407".
        appVersionParameters[stringProvider.resolve(R.string.analytics_AppVersion)] = major + minor + patch

        map.putAll(appVersionParameters)
        return map
    }
}
