package crossfade.event

/** Opens or closes the crossfade custom-seconds dialog. */
enum class CrossfadeDialogEvent { Show, Dismiss }
