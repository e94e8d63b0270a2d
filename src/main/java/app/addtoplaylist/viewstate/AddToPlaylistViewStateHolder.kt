/*
 * A SubjectStream specialised to carry LyricRequest.TrackLyric values, adding no behaviour.
 */
package app.addtoplaylist.viewstate

import app.rx.SubjectStream
import lyrics.LyricRequest

class AddToPlaylistViewStateHolder : SubjectStream<LyricRequest.TrackLyric>()
