/*
 * Bundles the string resolver and duration formatter the playlist delegate binds with.
 */
package mylist.ui

import app.format.TimeFormatter
import app.resources.StringResolver

class MyPlaylistDependencies(
    val resources: StringResolver,
    val durationFormatter: TimeFormatter,
)
