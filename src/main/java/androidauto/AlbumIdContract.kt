/*
 * Gives a use case that takes String input its own type, adding no members.
 */
package androidauto

import usecase.InputUseCase

interface AlbumIdContract : InputUseCase<String>
