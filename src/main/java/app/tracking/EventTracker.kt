package app.tracking

/** Tracks a keyed value for analytics (such as whether the user migrated from the old app). */
interface EventTracker {
    fun track(event: TrackEvent)
}

/** A tracked value under its key. */
data class TrackEvent(val key: TrackingKey, val value: Any)

/** The keys that the app tracks values under. */
enum class TrackingKey { IS_MIGRATED_FROM_XAMARIN, APP_PROCESS_COUNT }
