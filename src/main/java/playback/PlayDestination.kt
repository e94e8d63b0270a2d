package playback

/** Where a track was played: on this device, on a Chromecast or in the car. */
enum class PlayDestination { LOCAL, CHROMECAST, CAR }
