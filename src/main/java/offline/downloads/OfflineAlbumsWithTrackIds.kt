/*
 * Holds an albums source and a completed track id source as an ObjectListSource.
 */
package offline.downloads

class OfflineAlbumsWithTrackIds(
    private val albumsSource: OfflineAlbumsSource,
    private val trackIdsSource: CompletedTrackIdsSource,
): ObjectListSource
