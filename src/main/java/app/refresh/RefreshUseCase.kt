package app.refresh

import app.core.function.CompletableFactory

/**
 * Runs the update of downloaded albums and playlists
 */
interface RefreshUseCase : CompletableFactory
