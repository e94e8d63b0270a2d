package backend

import org.junit.rules.ExternalResource

/**
 * A class rule for tests that talk to the back end's stand-in: the program's start resolves the client and its
 * server's address before a test's own setup runs, so the address (a free port of this machine) is set first and
 * cleared after the class; each test then starts a fresh server on [port].
 */
class BackEndAddress : ExternalResource() {
    override fun before() {
        val port = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(KEY, "http://localhost:$port/graphql")
        System.setProperty(CONNECTIVITY, "http://localhost:$port/generate_204")
    }

    override fun after() {
        System.clearProperty(KEY)
        System.clearProperty(CONNECTIVITY)
    }

    companion object {
        private const val KEY = "telmore.server.url"
        private const val CONNECTIVITY = "telmore.connectivity.url"

        // Read from the property: Robolectric loads the test class (and this one) again in its sandbox.
        fun port() = java.net.URI(System.getProperty(KEY)).port
    }
}

/** The back end's stand-in on [BackEndAddress.port]: started when the test is made, stopped after it. */
class BackEndServer : ExternalResource() {
    val server = CatalogueServer(port = BackEndAddress.port()).start()

    /** Signs the program in: a token that the stand-in issues goes into the program's session store. */
    fun signIn() {
        val body = okhttp3.FormBody.Builder().add("grant_type", "authorization_code").add("code", "c").build()
        val request = okhttp3.Request.Builder().url("http://localhost:${BackEndAddress.port()}/oauth/token").post(body).build()
        val answer = okhttp3.OkHttpClient().newCall(request).execute().use { org.json.JSONObject(it.body!!.string()) }
        org.koin.core.context.GlobalContext.get().get<app.session2.SessionTokenStore>().saveToken(
            app.auth.tokens.AuthenticationToken(answer.getString("access_token"), answer.getString("refresh_token"), "2099-01-01T00:00:00Z", null)
        )
    }

    /** Signs the program in through its own sign-in (AuthService, as the login page's redirect does) to an account that [permissions] are granted to. */
    fun signInWith(vararg permissions: String) {
        server.grantedPermissions = permissions.toList()
        org.koin.core.context.GlobalContext.get().get<app.auth.AuthService>()
            .fetchToken("http://localhost:${BackEndAddress.port()}/oauth/token", "c", "client", "secret", null).blockingAwait()
    }

    override fun after() = server.stop()
}
