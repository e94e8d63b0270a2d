package preloading

/**
 * What happens to the player between two tracks.
 */
enum class ParamEvent {
    Enabled,
    TransitionStarted,
    Stopped,
}
