/*
 * A SubjectStream of Boolean that adds nothing; all behaviour is inherited.
 */
package app.subjects.first

import app.rx.SubjectStream

class BooleanStore: SubjectStream<Boolean>()
