/*
 * Builds a SupportStateProvider from four values resolved by type from the scope, passed in this
 * order: StringGetter, AppConfigSource, SettingValueSource, PresenceFlagGetter. Koin throws if any
 * of them has no definition when the lambda runs.
 */
package app.di24

import app.sync3.PresenceFlagGetter
import app.sync3.StringGetter
import app.config.AppConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.usecase.SettingValueSource
import support.SupportStateProvider

internal val ComposedRepositoryFactory = { p0: Scope, p1: ParametersHolder -> SupportStateProvider(p0.get(
    StringGetter::class,null,null), p0.get(AppConfigSource::class,null,null), p0.get(SettingValueSource::class,null,null), p0.get(
    PresenceFlagGetter::class,null,null)) }
