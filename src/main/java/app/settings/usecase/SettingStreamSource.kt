package app.settings.usecase

import app.core.function.MaybeMapper
import music.settings_api.data.SettingsConstant

/**
 * Contract for mapping a typed setting constant to a result of T.
 */
interface SettingStreamSource<T> : MaybeMapper<SettingsConstant<T>, T>
