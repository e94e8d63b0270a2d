/*
 * Sealed set of two payloadless kinds, Type and Kind, each exposing a shared instance for
 * KindTypeHolder streams.
 */
package app.profile.typeadapters

sealed class SubjectKind {
    class Type : SubjectKind() {
        companion object {
            val instance = Type()
        }
    }

    class Kind : SubjectKind() {
        companion object {
            val instance = Kind()
        }
    }
}
