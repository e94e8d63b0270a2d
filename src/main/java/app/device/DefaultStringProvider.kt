package app.device

class DefaultStringProvider : StringProvider {
    override fun get(): String {
        return androidx.activity.q_2.g("toString(...)")
    }
}
