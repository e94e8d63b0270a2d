/*
 * Declares a mapper that turns a remote config setting into a Completable.
 */
package app.settings.quality

import app.core.function.CompletableMapper
import settings.remote.RemoteConfigSetting

interface SettingsUpdateSource : CompletableMapper<RemoteConfigSetting>
