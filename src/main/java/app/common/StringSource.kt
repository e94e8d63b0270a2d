/*
 * Specializes SubjectStream to String values without adding any members.
 */
package app.common

import app.rx.SubjectStream

class StringSource : SubjectStream<String>()
