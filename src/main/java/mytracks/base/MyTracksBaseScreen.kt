/*
 * Declares a screen type as a SubjectStream of Unit, adding no members.
 */
package mytracks.base

import app.rx.SubjectStream

class MyTracksBaseScreen : SubjectStream<Unit>()
