/*
 * Actions of the create-playlist flow; NamedAction, declared here, carries a name.
 */
package app.createplaylist

sealed class CreatePlaylistAction {
    class NamedAction(val name: String) : CreatePlaylistAction()
}
