/*
 * Turns a track into a two-entry string map: title_id joins the title and id with a slash, and
 * length files the duration into a labelled band of 30.
 */
package app.trace

import music.content_api.contentItem.ContentPreview

object TrackMetadataMapper {
    fun buildTrackAttributes(track: ContentPreview.Track): Map<String, String> {
        // Branches are checked top to bottom over closed ranges, so anything under 30, negatives
        // included, reads "< 00:30", and 360 or more reads ">= 06:00"; for example, 95 matches
        // 90..119 and reads "01:30 - 01:59".
        return mapOf(
            Pair("title_id", "${track.contentLink.title} / ${track.contentLink.id}"),
            Pair(
                "length", when (track.duration) {
                    in Int.MIN_VALUE..29 -> "< 00:30"
                    in 30..59 -> "00:30 - 00:59"
                    in 60..89 -> "01:00 - 01:29"
                    in 90..119 -> "01:30 - 01:59"
                    in 120..149 -> "02:00 - 02:29"
                    in 150..179 -> "02:30 - 02:59"
                    in 180..209 -> "03:00 - 03:29"
                    in 210..239 -> "03:30 - 03:59"
                    in 240..269 -> "04:00 - 04:29"
                    in 270..299 -> "04:30 - 04:59"
                    in 300..329 -> "05:00 - 05:29"
                    in 330..359 -> "05:30 - 05:59"
                    else -> ">= 06:00"
                }
            )
        )
    }
}
