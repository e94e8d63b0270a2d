/*
 * Stream of create-playlist actions, passed into the sheet's view model.
 */
package app.createplaylist

import app.rx.SubjectStream

class CreatePlaylistActionSubject : SubjectStream<CreatePlaylistAction>()
