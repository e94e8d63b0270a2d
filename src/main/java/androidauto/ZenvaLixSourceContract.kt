/*
 * Gives a Single use case from RootLayoutPageRequest to browser items its own type.
 */
package androidauto

import browser.BrowserItem
import usecase.SingleUseCase

interface ZenvaLixSourceContract : SingleUseCase<RootLayoutPageRequest, List<BrowserItem>>
