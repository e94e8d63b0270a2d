/*
 * Holds the selected language setting next to the current app language.
 */
package app.analytics

data class MixpanelTranslationData(
  val selectedLanguageSetting: String,
  val currentAppLanguage: String)
