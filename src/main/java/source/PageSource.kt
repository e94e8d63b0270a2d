/*
 * Contract for a source whose load call takes no arguments and returns a Scope2.
 */
package source

import playqueue.Scope2

interface PageSource {
    fun load(): Scope2
}
