package app.reporting

/**
 * The last collaborator that PlaybackTracker is built with; the tracker calls nothing on it.
 */
interface LocalEntityExistsService
