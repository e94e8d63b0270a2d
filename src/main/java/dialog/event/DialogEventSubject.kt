/*
 * Specializes SubjectStream to carry DialogEvent items only.
 */
package dialog.event

import app.rx.SubjectStream

class DialogEventSubject : SubjectStream<DialogEvent>()
