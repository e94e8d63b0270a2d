/*
 * Definition lambda that ignores both arguments and returns the TextStyles from the holder's
 * coreProvider.
 */
package lifecycle3

import app.ui.typography.TextStyles

class ServiceFactoryLambda(
    val holder: KoinStarter
) : (xm0.d_2, um0.a_2) -> TextStyles {

    override fun invoke(scope: xm0.d_2, params: um0.a_2): TextStyles {
        return holder.coreProvider.invoke()
    }
}
