/*
 * Migrates a login kept in an older storage format. If a legacy encrypted entry exists in the
 * "juke" shared preferences, initialize derives an AES key with PBKDF2-HMAC-SHA1 from fixed salt
 * and password bytes, decrypts the Base64 value with AES-CBC and parses the JSON inside. When that
 * JSON holds a refresh_token, the entry is deleted, the token is stored, and a login request is
 * built and run; success goes to the login handler, while failure forces a logout and removes the
 * profile.
 */
package lifecycle3

import app.sync3.UserCredentialsConsumer as LoginHandler
import app.sync3.ItemSingleSource as LoginRequestBuilder
import app.sync3.ItemRemoverPort as LogoutHandler
import app.sync3.ItemConsumer2 as TokenStore
import android.app.Application
import app.initializer.AppInitializer
import app.auth.tokens.AuthenticationToken
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.experimental.xor
import app.crypto.LogoutReason
import music.settings_api.data.SettingsConstant
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import profile.ProfileStore
import app.rx.subscribeSingleOnMainThreadWithError
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import settings.request.SetSettingsRequest

class LegacyTokenMigrator(
    private val application: Application,
) : AppInitializer {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val tokenPrefKey: String = "vZ0bVidlFgDOpixpRqh6EA=="
    /**
     * Each collaborator is fetched from Koin on first access under a lock, so none is looked up
     * when no legacy entry exists, but Koin must be running before one is.
     */
    private val logoutHandler: LogoutHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.getKoin().get()
    }
    private val requestBuilder: LoginRequestBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.getKoin().get()
    }
    private val profileSaver: ProfileStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.getKoin().get()
    }
    private val loginHandler: LoginHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.getKoin().get()
    }
    private val settingsStore: SettingValueSource<SettingsConstant.MigratedFromXamarin.Flag> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.getKoin().get()
    }
    private val flagStore: SettingUpdateSink<SettingsConstant.MigratedFromXamarin.Flag> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.getKoin().get()
    }
    private val tokenStore: TokenStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.getKoin().get()
    }

    override fun start() {
    }

    override fun initialize() {
        var preferences = application.getSharedPreferences("juke", android.content.Context.MODE_PRIVATE)
        // An absent entry means there is nothing to migrate, so initialize returns before touching
        // any Koin dependency.
        var value: String = preferences.getString(tokenPrefKey, null) ?: return

        // The flag is set before decryption, so it stays YES even if a later step throws.
        if (settingsStore.get(SettingsConstant.MigratedFromXamarin) == SettingsConstant.MigratedFromXamarin.Flag.NO)
            flagStore.update(SetSettingsRequest(SettingsConstant.MigratedFromXamarin, SettingsConstant.MigratedFromXamarin.Flag.YES))

        // With NoPadding the decoded input must be a whole number of 16-byte blocks, and any
        // padding bytes stay in the plaintext.
        var decodeCipher = Cipher.getInstance("AES/CBC/NoPadding")

        var salt: ByteArray = "129C6840385FB35C".toByteArray(Charsets.UTF_8)
        var password: ByteArray = "882AF994CB853F16".toByteArray(StandardCharsets.UTF_8)
        var derivedKey: ByteArray

        //min salt length is 8 bytes
        if (salt.size < 8)
            throw InvalidKeyException("Salt must be 8 bytes or more.")

        if (password == null)
            throw InvalidKeyException("Password cannot be null.")

        val hmacSHA1: Mac = Mac.getInstance("HmacSHA1")
        hmacSHA1.init(SecretKeySpec(password, "HmacSHA1"))
        derivedKey = ByteArray(32)    // we use a 32-byte key

        val iterationCount: Int = 1000
        // derivedKey ends up being a concatenation of all of the following blocks where the result 'resultBlock' is the xor of all the iteration blocks:
        // resultBlock1 = bytes 0..19
        // resultBlock2 = bytes 20..31

        var byteNum: Int = 1
        var remainingBytes: Int = 32
        while (remainingBytes > 0) { // once remainingBytes is zero or less, we have our resulting key
            var toCopy: Int = if (remainingBytes > 20) 20 else remainingBytes
            var lastResult: ByteArray  // holds the xor of all iterations for the current block

            //append 4 bytes representing the block number, most significant byte first
            hmacSHA1.update(salt, 0, salt.size)
            // The first HMAC of each block covers the salt followed by the block index as four
            // big-endian bytes, e.g. 00 00 00 01 for block 1.
            lastResult = hmacSHA1.doFinal(byteArrayOf((byteNum ushr 24).toByte(), (byteNum ushr 16).toByte(), (byteNum ushr 8).toByte(), byteNum.toByte()))
            hmacSHA1.reset()

            var intermediateBlock: ByteArray = lastResult
            for (i in 2..iterationCount) {
                // Iterations 2 to 1000 each hash the previous output and XOR its 20 bytes, the
                // HMAC-SHA1 length, into the block result.
                intermediateBlock = hmacSHA1.doFinal(intermediateBlock)
                for(k in 0 until 20) {
                    lastResult[k] = (lastResult[k] xor intermediateBlock[k]).toByte()
                }
            }

            byteNum = if (byteNum == Integer.MAX_VALUE) Integer.MIN_VALUE else byteNum + 1

            // For 32 bytes, block 1 fills offsets 0 to 19 and leaves 12; block 2 copies 12 bytes
            // to offset 20 and ends the loop.
            if (remainingBytes <= 20) {
                System.arraycopy(lastResult, 0, derivedKey, 32-remainingBytes, remainingBytes)  //effectively the final copy
                break
            } else {
                System.arraycopy(lastResult, 0, derivedKey, 32-remainingBytes, toCopy)
                remainingBytes -= toCopy
            }
        }

        // The 32-byte derived key makes this AES-256; the IV literal yields 16 bytes, the block
        // size CBC requires.
        val keySpec = SecretKeySpec(derivedKey, "AES")
        val ivParameterSpec = IvParameterSpec("B38A8A127FF74E02".toByteArray())
        decodeCipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
        val input = Base64.getDecoder().decode(value)
        value = String(decodeCipher.doFinal(input), Charsets.UTF_8)
        // Drops the trailing bytes after the last closing brace that NoPadding leaves behind; with
        // no brace the string becomes empty and JSONObject throws.
        value = value.substring(0, value.lastIndexOf('}') + 1)

        var jsonObject: JSONObject = JSONObject(value)

        // Without a refresh token the legacy entry is kept, and nothing is stored or sent.
        if (!jsonObject.has("refresh_token"))
            return

        // The outer apply is Kotlin's scope function; the inner one is Editor.apply, which writes
        // asynchronously.
        preferences.edit().apply() {
            remove(tokenPrefKey)
            apply()
        }

        var refreshToken: String = jsonObject.optString("refresh_token")
        var creds = AuthenticationToken("Bearer Issuer", refreshToken, "", null)

        tokenStore.accept(creds)

        // Success passes the credentials to the login handler; on error a forced logout runs and
        // the saved profile is removed.
        disposables.add(subscribeSingleOnMainThreadWithError(requestBuilder.build(), { credentials -> loginHandler.accept(credentials) }) { _ ->
            logoutHandler.accept(LogoutReason.FORCED)
            profileSaver.remove()
        })
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {

    }

    companion object

}
