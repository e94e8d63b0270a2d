/*
 * Wraps the RemoteClient resolved from the scope in a RemoteClientWrapper, ignoring injection
 * parameters.
 */
package app.di10

import app.remote2.RemoteClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remotewrapper.RemoteClientWrapper

internal val SyncFactory = { s: Scope, _: ParametersHolder ->
    RemoteClientWrapper(s.get(clazz = RemoteClient::class))
}
