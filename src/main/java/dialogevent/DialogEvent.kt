package dialogevent

/**
 * Opens or closes the crossfade dialog that LifecyclePresenter shows.
 */
enum class DialogEvent {
    Show,
    Hide,
}
