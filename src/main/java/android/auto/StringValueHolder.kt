/*
 * Holds a stream of string values; it is built on SubjectStream and adds no members.
 */
package android.auto

import app.rx.SubjectStream

class StringValueHolder : SubjectStream<String>()
