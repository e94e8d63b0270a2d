package state

/** The current track of the player and what is known of its state. */
class TrackState(@JvmField val track: Any?, @JvmField val info: StateInfo?)
