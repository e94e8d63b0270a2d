/*
 * Subject stream that carries SubjectKind values, either Type or Kind.
 */
package app.profile.typeadapters

import app.rx.SubjectStream

class KindTypeHolder : SubjectStream<SubjectKind>()
