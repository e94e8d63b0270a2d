/*
 * Maps a downloads page request to a stream of list item lists.
 */
package app.mymusic.offline

import app.listitem.ListItem
import requests.DownloadPageRequest
import app.core.function.MaybeMapper

interface SectionsProvider : MaybeMapper<DownloadPageRequest, List<ListItem>>
