/*
 * A SubjectStream of Unit, carrying bare signals without a payload.
 */
package app.mediaaction

import app.rx.SubjectStream

class MediaActionStore : SubjectStream<Unit>()
