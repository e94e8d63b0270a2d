/*
 * Applies a language choice by sending a SetSettingsRequest for SelectedLanguage to the store, and
 * then reports the string "language" to the analytics sink, in that order.
 */
package app.settings3

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingChangedSink
import app.settings.usecase.SettingUpdateSink

class LanguageSetter(
    val store: SettingUpdateSink<SettingsConstant.SelectedLanguage.Language>,
    val analytics: SettingChangedSink)
    : LanguageConsumer
{
    override fun accept(param: SettingsConstant.SelectedLanguage.Language)
    {
        store.update(SetSettingsRequest(SettingsConstant.SelectedLanguage, param))

        analytics.accept("language")
    }
}
