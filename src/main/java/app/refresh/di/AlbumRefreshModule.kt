/*
 * Declares a SubjectStream of RemoteClientEvent values and adds no members.
 */
package app.refresh.di

import app.rx.SubjectStream
import cast.state.RemoteClientEvent

class AlbumRefreshModule : SubjectStream<RemoteClientEvent>()
