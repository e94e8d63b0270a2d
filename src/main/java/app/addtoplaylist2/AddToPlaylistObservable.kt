/*
 * A subject-backed stream that carries SelectedContent values and adds no members of its own.
 */
package app.addtoplaylist2

import app.rx.SubjectStream
import app.playlist.ops.SelectedContent

class AddToPlaylistObservable: SubjectStream<SelectedContent>()
