/*
 * Subject stream that carries ContextMenuItem items from emitters to observers.
 */
package app.profile.typeadapters

import app.rx.SubjectStream
import contextmenu.model.ContextMenuItem

class CuTypeHolder : SubjectStream<ContextMenuItem>()
