package app.random

import java.util.Random

/**
 * Random source that hands out one [Random] instance per thread.
 */
class ThreadLocalRandomProvider: BaseRealm(){

    /**
     * Looks up randoms on every access instead of caching one Random.
     */
    override val random: Random get() = randoms.get()

    val randoms = RandomThreadLocal()
}
