package app.analytics

/** The language setting and app language that analytics reports, under the mappers' name. */
typealias TranslationData = MixpanelTranslationData
