package app.renrerio

import preferences.PreferenceLookup

/**
 * A missing or non-numeric stored count gives false rather than throwing.
 */
internal class LaunchCountCondition(private val preferences: PreferenceLookup) : LaunchCountCondition2 {

    // True once the stored app process count has reached three.
    override fun get(): Boolean =
        preferences["KEY_STATE_APP_PROCESS_COUNT"]
            .run { if (isPresent) get() else null }
            .run { this?.toLongOrNull() }
            ?.let { it >= 3 }
            ?: false
}
