package adsignals

/** What the user's screens hear of ads: one started or one ended. */
sealed class AdSignal {
    object Started : AdSignal()
    object Ended : AdSignal()
}
