/*
 * Pins SubjectStream's element type to String through a named subclass that adds no members.
 */
package app.subjects

import app.rx.SubjectStream

class StringSubject : SubjectStream<String>()
