package app.profile.typeadapters

import app.rx.SubjectStream

/**
 * Stream of Unit items, for signals that carry no payload.
 */
class UnitTypeHolder : SubjectStream<Unit>()
