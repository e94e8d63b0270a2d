package app.remote3

import io.reactivex.rxjava3.core.q_2

interface TextResolver {
    fun fetchValue(value: String): q_2<String>
}
