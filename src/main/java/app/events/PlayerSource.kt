package app.events

/** Where a queue action came from. */
enum class PlayerSource { TalveRel, MiniPlayer, NotificationPlayer, CarPlayer, ExternalControls }
