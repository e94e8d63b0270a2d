package app.auth2

import com.google.android.gms.internal.measurement.qa_2
import mc.a2_2
import mc.c2_2

/**
 * INSTANCE and SUPPLIER are two separate objects of this class.
 */
class TokenPassthrough : io.reactivex.rxjava3.functions.j_2<Any, Any>, a2_2 {
    override fun apply(p1: Any?) {
    }

    override fun a(): Any {
        val list = c2_2.a
        return qa_2.A.a().e()
    }

    companion object {
        val INSTANCE = TokenPassthrough()
        val SUPPLIER = TokenPassthrough()
    }
}
