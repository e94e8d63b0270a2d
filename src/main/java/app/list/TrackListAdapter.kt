/*
 * A SubjectStream of Unit values, adding only a no-argument constructor.
 */
package app.list

import app.rx.SubjectStream

class TrackListAdapter : SubjectStream<Unit> {
    constructor() : super()
}
