/*
 * Subject stream that carries Float values from emitters to observers.
 */
package app.profile.typeadapters

import app.rx.SubjectStream

class FloatTypeHolder : SubjectStream<Float>()
