/*
 * Maps a MyMusicPageRequest to the page's list items, and PageLoaderImpl implements it.
 */
package app.mymusic.nav

import app.core.function.MaybeMapper
import app.listitem.ListItem

interface MyMusicPageLoader : MaybeMapper<MyMusicPageRequest, List<ListItem>>
