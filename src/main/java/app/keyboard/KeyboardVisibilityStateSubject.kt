/*
 * SubjectStream of SheetState that the forwarder writes to and the source reads.
 */
package app.keyboard

import app.keyboard.state.SheetState
import app.rx.SubjectStream

class KeyboardVisibilityStateSubject : SubjectStream<SheetState>()
