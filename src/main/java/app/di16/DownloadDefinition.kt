/*
 * Koin definition creating LanguageSettingProvider with two dependencies resolved by get().
 */
package app.di16

import app.analytics2.LanguageSettingProvider
import org.koin.core.definition.Definition

val DownloadDefinition: Definition<LanguageSettingProvider> = {
    LanguageSettingProvider(
        get(),
        get()
    )
}
