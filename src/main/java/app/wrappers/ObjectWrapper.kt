/*
 * Gives a SubjectStream of ClickEvent values its own named type.
 */
package app.wrappers

import app.rx.SubjectStream

class ObjectWrapper: SubjectStream<ClickEvent>()
