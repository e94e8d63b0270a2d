/*
 * Enumerates the five states a track download can be in.
 */
package soltanex.music.downloads_api.data.model

enum class TrackDownloadState {
    NOT_STARTED,
    COMPLETED,
    ONGOING,
    INTERRUPTED,
    FAILED
}
