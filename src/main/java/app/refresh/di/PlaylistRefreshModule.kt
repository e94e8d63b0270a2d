/*
 * Declares a SubjectStream of TransferState values and adds no members.
 */
package app.refresh.di

import app.rx.SubjectStream
import cast.state.TransferState

class PlaylistRefreshModule : SubjectStream<TransferState>()
