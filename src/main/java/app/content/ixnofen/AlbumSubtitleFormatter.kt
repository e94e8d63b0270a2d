/*
 * Builds an album subtitle: the release year and a middle dot when a date exists, then the track
 * count and the Tracks string.
 */
package app.content.ixnofen

import android.content.Context
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview

object AlbumSubtitleFormatter {
    /**
     * With no release date the prefix is empty, so only the count and the label show.
     */
    fun formatSubtitle(
        albumPreview: ContentPreview.Album,
        context: Context
    ) = (albumPreview.releaseDate?.let { "${it.year} \u00b7 " } ?: "") +
        "${albumPreview.trackCount} ${context.getString(R.string.Tracks)}"
}

/** The year of a release date ("2019-05-03" gives "2019"). */
private val String.year: String get() = take(4)
