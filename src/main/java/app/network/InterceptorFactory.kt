/*
 * Koin definition that wraps the string SettingValueSource from the container in a new
 * ClientIdInterceptor each time it runs.
 */
package app.network

import app.network.interceptors.ClientIdInterceptor
import app.settings.usecase.SettingValueSource
import org.koin.core.definition.Definition

internal val InterceptorFactory: Definition<ClientIdInterceptor> = {
    val settingValueSource = get<SettingValueSource<String>>()
    ClientIdInterceptor(settingValueSource)
}
