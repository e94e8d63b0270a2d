// Stands in for AdapterDelegates' AdapterDelegate under the name that my playlists' row (mylist/ui/MyPlaylistDelegate)
// uses, over any list of rows; delegation.AdapterDelegate hands on to the served library.
package app.ui.adapter

typealias AdapterDelegate = delegation.AdapterDelegate<Any>
