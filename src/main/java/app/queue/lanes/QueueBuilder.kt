package app.queue.lanes

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

object QueueBuilder {
    /**
     * A new queue from a track collection, in the lanes' order: the tracks before [startIndex] played
     * (Memory), the start track Current, the kept [priorityTracks], then the tracks after it (Flow).
     * Shuffled, all the other tracks go to the Flow in random order. Each track keeps its place in
     * the collection as its original position.
     */
    fun build(
        tracks: List<ContentPreview.Track>,
        priorityTracks: List<QueueTrack>,
        startIndex: Int,
        breadcrumb: AnalyticsNavigationBreadCrumb,
        shuffle: Boolean
    ): List<QueueTrack> {
        val start = startIndex.coerceIn(0, (tracks.size - 1).coerceAtLeast(0))
        val others = tracks.indices.filter { it != start }
        val memory = if (shuffle) emptyList() else others.filter { it < start }
        val flow = if (shuffle) others.shuffled() else others.filter { it > start }
        fun queued(index: Int, lane: LaneType) = QueueTrack(tracks[index], 0, lane, null, breadcrumb).copy(originIndex = index)
        val queue = memory.map { queued(it, LaneType.Memory) } +
            listOfNotNull(tracks.getOrNull(start)?.let { queued(start, LaneType.Current) }) +
            priorityTracks + flow.map { queued(it, LaneType.Flow) }
        return queue.mapIndexed { index, track -> track.copy(displayIndex = index) }
    }
}
