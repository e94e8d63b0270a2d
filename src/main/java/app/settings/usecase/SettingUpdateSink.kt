/*
 * Accepts requests to set a setting. The methods update, write, push, set, execute, submit and
 * invoke are aliases, and each one passes the request to accept unchanged.
 */
package app.settings.usecase

import app.core.function.Consumer
import settings.request.SetSettingsRequest

interface SettingUpdateSink<T> : Consumer<SetSettingsRequest<T>> {
    fun update(request: SetSettingsRequest<T>) = accept(request)

    fun write(setSettingsRequest: SetSettingsRequest<T>) = accept(setSettingsRequest)

    fun push(request: SetSettingsRequest<T>) = accept(request)

    fun set(request: SetSettingsRequest<T>) = accept(request)

    fun execute(request: SetSettingsRequest<T>) = accept(request)

    operator fun invoke(request: SetSettingsRequest<T>) = accept(request)

    fun submit(request: SetSettingsRequest<T>) = accept(request)
}
