package app.talverel

import app.core.function.CompletableFactory

/**
 * TalveRelPlaybackToggle implements it, logging at build time rather than on subscribe.
 */
interface PlaybackToggleUseCase : CompletableFactory
