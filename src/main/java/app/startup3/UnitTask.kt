/*
 * A SubjectStream of Unit, whose items carry no payload.
 */
package app.startup3

import app.rx.SubjectStream

class UnitTask : SubjectStream<Unit>()
