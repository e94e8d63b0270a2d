package app.settings.modes

import music.settings_api.data.SettingsConstant.Repeat
import music.settings_api.data.SettingsConstant.Shuffle

/**
 * Maps the settings repeat mode to a [RepeatMode]; [RepeatMode.DISABLED] when the receiver is false.
 */
fun Boolean.toRepeatMode(repeatMode: Repeat.Mode): RepeatMode {
    // The flag overrides the mode: false gives DISABLED even when the mode is TRACK or QUEUE.
    if (!this) return RepeatMode.DISABLED
    return when (repeatMode) {
        Repeat.Mode.TRACK -> RepeatMode.TRACK
        Repeat.Mode.QUEUE -> RepeatMode.QUEUE
        Repeat.Mode.OFF -> RepeatMode.OFF
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Maps the settings shuffle mode to a [ShuffleMode]; [ShuffleMode.DISABLED] when the receiver is false.
 */
fun Boolean.toShuffleMode(shuffleMode: Shuffle.Mode): ShuffleMode {
    // Same rule as toRepeatMode: a false receiver gives DISABLED whatever the shuffle mode.
    if (!this) return ShuffleMode.DISABLED
    return when (shuffleMode) {
        Shuffle.Mode.HEAVY -> ShuffleMode.HEAVY
        Shuffle.Mode.LIGHT -> ShuffleMode.LIGHT
        Shuffle.Mode.OFF -> ShuffleMode.OFF
        else -> throw NoWhenBranchMatchedException()
    }
}
