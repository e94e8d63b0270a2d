package app.viewstate

/**
 * The screen states whose viewing is tracked.
 */
enum class TrackingType {
    IsViewingQueueState,
}
