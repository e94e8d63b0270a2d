/*
 * Abstract base that holds a settings store and a FlagStream for a PlaceholderStream, without
 * implementing one.
 */
package configuration

import settings.SettingsStore

abstract class PlaceholderProvider(
        val settings: SettingsStore,
        val source: FlagStream):

        PlaceholderStream
{

}
