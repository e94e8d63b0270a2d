/*
 * Subject stream of Boolean values that FlagSetter writes and BooleanFlagSourceImpl reads.
 */
package app.profile.flags

import app.rx.SubjectStream

class BooleanTypeHolder : SubjectStream<Boolean>()
