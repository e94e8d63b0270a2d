/*
 * A SubjectStream narrowed to Boolean values that adds no members of its own.
 */
package result

import app.rx.SubjectStream

class BooleanResult : SubjectStream<Boolean>()
