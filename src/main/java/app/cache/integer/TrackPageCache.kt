/*
 * A SubjectStream of LyricRequest values, adding nothing to SubjectStream's own behaviour.
 */
package app.cache.integer

import app.rx.SubjectStream
import lyrics.LyricRequest

class TrackPageCache : SubjectStream<LyricRequest>()
