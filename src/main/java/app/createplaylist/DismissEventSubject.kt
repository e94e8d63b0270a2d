/*
 * Stream that carries dismiss signals with no payload.
 */
package app.createplaylist

import app.rx.SubjectStream

class DismissEventSubject : SubjectStream<Unit>()
