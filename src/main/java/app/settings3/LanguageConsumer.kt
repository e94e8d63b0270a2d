/*
 * Adds setLanguage as a named method that forwards to accept.
 */
package app.settings3

import app.core.function.Consumer
import music.settings_api.data.SettingsConstant

interface LanguageConsumer : Consumer<SettingsConstant.SelectedLanguage.Language> {
    fun setLanguage(language: SettingsConstant.SelectedLanguage.Language) = accept(language)
}
