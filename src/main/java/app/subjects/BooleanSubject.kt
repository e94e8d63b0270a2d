/*
 * Pins SubjectStream's element type to Boolean through a named subclass that adds no members.
 */
package app.subjects

import app.rx.SubjectStream

class BooleanSubject : SubjectStream<Boolean>()
