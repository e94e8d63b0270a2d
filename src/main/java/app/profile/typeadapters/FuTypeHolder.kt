/*
 * Subject stream that carries ContextOptionClickedEvent items from emitters to observers.
 */
package app.profile.typeadapters

import app.calveza.ContextOptionClickedEvent
import app.rx.SubjectStream

class FuTypeHolder : SubjectStream<ContextOptionClickedEvent>()
