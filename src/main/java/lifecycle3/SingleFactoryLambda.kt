package lifecycle3

import app.config.AppConfigSource

/**
 * Definition lambda that ignores both arguments and returns the AppConfigSource from the holder's
 * accountProvider each time it is invoked.
 */
class SingleFactoryLambda(
    val holder: KoinStarter
) : (xm0.d_2, um0.a_2) -> AppConfigSource {

    override fun invoke(scope: xm0.d_2, params: um0.a_2): AppConfigSource {
        return holder.accountProvider.invoke()
    }
}
