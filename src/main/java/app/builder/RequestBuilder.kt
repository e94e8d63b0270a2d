package app.builder

/** Builds a request (SetupTask kind 2 runs build() as its callable). */
interface RequestBuilder {
    fun build(): Any?
}
