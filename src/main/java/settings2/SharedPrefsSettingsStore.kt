package settings2

import android.content.SharedPreferences
import eg.h_2
import eg.n_2
import java.io.IOException
import java.io.StringWriter
import java.util.Optional
import logging.ErrorLogger
import music.settings_api.data.SettingsConstant
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException

/**
 * Keeps each setting as a serialized string in SharedPreferences under the key's name.
 */
class SharedPrefsSettingsStore(
    private val preferences: SharedPreferences,
    private val serializer: h_2,
) : SettingsStore {

    override fun hasValue(key: SettingsConstant.Key): Boolean {
        // Only presence is checked, so a stored string that fails to parse still counts as a
        // value.
        return preferences.getString(key.name, null) != null
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> findValue(constant: SettingsConstant<T>): Optional<T> {
        val json = preferences.getString(constant.key.name, null)
        val default = constant.defaultValue
        if (json == null) {
            return Optional.empty<Any>() as Optional<T>
        }

        return try {
            // The default's runtime class picks the type to parse into; a null default reads the
            // stored string as a String, and only JsonSyntaxException becomes empty.
            Optional.of(serializer.b(default?.let { it::class.java } ?: String::class.java, json)) as Optional<T>
        } catch (e: JsonSyntaxException) {
            // A stored value that cannot be parsed is treated as missing
            Optional.empty<Any>() as Optional<T>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(constant: SettingsConstant<T>): T {
        // When nothing is stored, the default is returned without calling the serializer.
        val json = preferences.getString(constant.key.name, null) ?: return constant.defaultValue

        // Reading the default may throw; the default is returned in that case
        val default = try {
            constant.defaultValue
        } catch (error: NullPointerException) {
            return constant.defaultValue
        }

        return try {
            // A null default gives no class to parse into, so the stored string is read as a
            // String.
            if (default == null) {
                when (val value = serializer.b(String::class.java, json) as T?) {
                    null -> constant.defaultValue
                    else -> value
                }
            } else {
                try {
                    val nonNullDefault = constant.defaultValue
                        ?: throw JsonSyntaxException("Could not get a not null default")

                    when (val value = serializer.b(nonNullDefault::class.java, json) as T?) {
                        null -> constant.defaultValue
                        else -> value
                    }
                } catch (e: JsonSyntaxException) {
                    // Parse failures are logged and fall back to the default, as a parsed null
                    // does.
                    ErrorLogger.logError(e)
                    constant.defaultValue
                }
            }
        } catch (error: NullPointerException) {
            constant.defaultValue
        }
    }

    override fun <T> setValue(constant: SettingsConstant<T>, value: T) {
        // commit() blocks until the write is stored, so a read right after sees the new string.
        preferences.edit().putString(constant.key.name, StringWriter().let { writer ->
            try {
                // A null value is written as the JSON literal null
                if (value == null) {
                    serializer.f(n_2.t, serializer.e(writer))
                } else {
                    serializer.g(value, value::class.java, serializer.e(writer))
                }
            } catch (e: IOException) {
                // Writer I/O failures reach the caller as JsonIOException and nothing is saved.
                throw JsonIOException(e)
            }
            writer.toString()
        }).commit()
    }
}
