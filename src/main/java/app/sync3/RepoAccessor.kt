/*
 * Names a SingleMapper whose input and output types are left open as Any.
 */
package app.sync3

import app.core.function.SingleMapper

interface RepoAccessor: SingleMapper<Any, Any>
