package settings.about

import qj.b

/**
 * A stateless object, so one instance can be passed wherever a (qj.c_2) -> Unit is expected.
 */
object JsonConfig: (qj.c_2) -> Unit {

    override fun invoke(json: qj.c_2) {
        json.b = true
    }

}
