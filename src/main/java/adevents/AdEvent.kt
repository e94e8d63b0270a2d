package adevents

/** What an ad did: it started or it ended. */
sealed class AdEvent {
    object Started : AdEvent()
    object Ended : AdEvent()
}
