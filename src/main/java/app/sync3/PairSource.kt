/*
 * Names a MaybeMapper whose input and output types are left open as Any.
 */
package app.sync3

import app.core.function.MaybeMapper

interface PairSource: MaybeMapper<Any, Any>
