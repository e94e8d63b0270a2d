/*
 * Declares a SubjectStream carrying Unit values, adding no members.
 */
package app.mymusic.ui

import app.rx.SubjectStream

class UnitValueHolder() : SubjectStream<Unit>()
