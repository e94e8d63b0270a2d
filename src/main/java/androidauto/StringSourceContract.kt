/*
 * Gives a source of String values its own type, adding no members.
 */
package androidauto

import usecase.SourceUseCase

interface StringSourceContract : SourceUseCase<String>
