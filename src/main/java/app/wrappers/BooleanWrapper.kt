/*
 * Gives a SubjectStream of Boolean values its own named type.
 */
package app.wrappers

import app.rx.SubjectStream

class BooleanWrapper: SubjectStream<Boolean>()
