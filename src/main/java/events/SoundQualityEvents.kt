package events

/**
 * What the sound quality setting's changes post on the event bus: a stored 48 kbps moved to
 * 192 kbps (SoundQualityChanged), or a stored 192 kbps raised to 320 kbps (UPGRADED).
 */
enum class SoundQualityEvents {
    SoundQualityChanged,
    UPGRADED,
}
