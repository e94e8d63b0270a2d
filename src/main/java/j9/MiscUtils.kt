/*
 * Bundles one stateless class with a companion of static helpers used across the app. The instance
 * side plugs into Glide: it writes and transcodes GIF drawables from their backing buffer and acts
 * as a disk cache that never stores or returns anything. It also implements several short-named
 * interfaces, including a mapping from log priority numbers to names. The companion holds
 * attribute-id arrays, argument and null checks, and kotlinx.serialization helpers for polymorphic
 * decoding, error messages and Json setup. It also has Opus packet and header math, saturating
 * atomic addition, list and binary-search helpers, Rx wrappers and a routine that walks widget
 * chains and passes their values to a p2.d_2 system.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package j9

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import kotlinx.coroutines.CoroutineExceptionHandler as a0_2
import app.concurrency.f0_2

import com.google.android.gms.internal.measurement.m9_2

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable

import kotlin.coroutines.CoroutineContext as f

import gj.t_2

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder


import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.atomic.AtomicLong

import kotlin.reflect.KClass
import org.koin.ext.getFullName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import mc.a2_2
import mc.c2_2

import kotlinx.serialization.SerializationException as i_2

import cast.internal.k0_2

import kotlinx.serialization.builtins.nullable

import r0.e_2

import tb.m_2

import u7.h_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/**
 * The class has no instance fields, so every instance behaves the same. The GIF encoder,
 * transcoder and disk-cache methods only read their arguments and hold nothing between calls.
 */
open class MiscUtils : ResourceEncoder<GifDrawable>, ResourceTranscoder<GifDrawable, ByteArray>, h_2, m_2, DiskCache, a2_2, oa.a_2 {

    companion object {
        /**
         * Both shared instances are stateless, so they can only be told apart by identity.
         */
        @JvmField
        val primaryInstance = MiscUtils()
        @JvmField
        val secondaryInstance = MiscUtils()
        /**
         * Holds platform android.R.attr ids followed by the app's own R.attr ids. Any code that
         * reads values by position in this array depends on this exact order.
         */
        @JvmField
        val cardViewAttrs = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            com.e247.telmore.R.attr.cardBackgroundColor,
            com.e247.telmore.R.attr.cardCornerRadius,
            com.e247.telmore.R.attr.cardElevation,
            com.e247.telmore.R.attr.cardMaxElevation,
            com.e247.telmore.R.attr.cardPreventCornerOverlap,
            com.e247.telmore.R.attr.cardUseCompatPadding,
            com.e247.telmore.R.attr.contentPadding,
            com.e247.telmore.R.attr.contentPaddingBottom,
            com.e247.telmore.R.attr.contentPaddingLeft,
            com.e247.telmore.R.attr.contentPaddingRight,
            com.e247.telmore.R.attr.contentPaddingTop
        )
        /**
         * Returned by toDescriptorArray for null or empty input, so those cases share one
         * zero-length array instead of allocating a new one.
         */
        @JvmField
        val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = emptyArray<SerialDescriptor>()
        /**
         * A single shared e_2 built from 0, a zero-length LongArray and a zero-length object
         * array, created once when the companion loads.
         */
        @JvmField
        val EMPTY_SPARSE_ARRAY = e_2(0, LongArray(0), arrayOfNulls<Any>(0))
        /**
         * Platform color, alpha and lStar come first, then the app's own alpha and lStar.
         * Positions shift if entries are inserted.
         */
        @JvmField
        val colorStateListAttrs = intArrayOf(
            android.R.attr.color,
            android.R.attr.alpha,
            android.R.attr.lStar,
            com.e247.telmore.R.attr.alpha,
            com.e247.telmore.R.attr.lStar
        )
        /**
         * Contains only the app's own attribute ids, with none from the platform set.
         */
        @JvmField
        val fontFamilyAttrs = intArrayOf(
            com.e247.telmore.R.attr.fontProviderAuthority,
            com.e247.telmore.R.attr.fontProviderCerts,
            com.e247.telmore.R.attr.fontProviderFetchStrategy,
            com.e247.telmore.R.attr.fontProviderFetchTimeout,
            com.e247.telmore.R.attr.fontProviderPackage,
            com.e247.telmore.R.attr.fontProviderQuery,
            com.e247.telmore.R.attr.fontProviderSystemFontFamily
        )
        /**
         * Lists the five platform font attributes, then the app's own attributes of the same names
         * in a different order. The two groups cannot be read with the same offsets.
         */
        @JvmField
        val fontFamilyFontAttrs = intArrayOf(
            android.R.attr.font,
            android.R.attr.fontWeight,
            android.R.attr.fontStyle,
            android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings,
            com.e247.telmore.R.attr.font,
            com.e247.telmore.R.attr.fontStyle,
            com.e247.telmore.R.attr.fontVariationSettings,
            com.e247.telmore.R.attr.fontWeight,
            com.e247.telmore.R.attr.ttcIndex
        )
        /**
         * Contains only platform attribute ids, in the order shown.
         */
        @JvmField
        val gradientColorAttrs = intArrayOf(
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY
        )
        /**
         * Only two entries, color then offset.
         */
        @JvmField
        val gradientColorItemAttrs = intArrayOf(
            android.R.attr.color,
            android.R.attr.offset
        )

        /**
         * Throws only when o is null, using message as the exception text. Any non-null value
         * passes without further checks.
         */
        @JvmStatic
        fun checkNotNull(o: Any?, message: String?) {
            if (o == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * With no cause, an exception from close() reaches the caller directly. With a cause, a
         * close failure is attached to the cause as suppressed, so the caller keeps reporting the
         * original exception. A null closeable does nothing in both cases.
         */
        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                // Catching here keeps a second failure from replacing the exception the caller is
                // already handling.
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic
        fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
            // Both null and empty input return the shared EMPTY_DESCRIPTORS, so callers must not
            // write into the result.
            return if (list != null && list.isNotEmpty()) list.toTypedArray() else EMPTY_DESCRIPTORS
        }

        /**
         * Decodes through the class discriminator found in a JSON object. Non-polymorphic
         * strategies, and Json set to array polymorphism, skip straight to plain deserialize.
         * Otherwise the whole element is read first and the discriminator value picks the concrete
         * serializer. Example: with discriminator "type", input {"type":"a","x":1} looks up "a"
         * and decodes {"x":1} with the serializer found.
         */
        @JvmStatic
        fun decodeSerializableValuePolymorphic(decoder: kotlinx.serialization.json.JsonDecoder, deserializer: kotlinx.serialization.DeserializationStrategy<Any?>): Any? {
            if (deserializer !is kotlinx.serialization.internal.AbstractPolymorphicSerializer<*>) {
                return deserializer.deserialize(decoder)
            }
            // Array polymorphism stores the type name in an array instead of a key, so the
            // object-based lookup below does not apply.
            if (decoder.json.configuration.useArrayPolymorphism) {
                return deserializer.deserialize(decoder)
            }
            // The element must be read up front because the discriminator can sit anywhere among
            // the object's keys.
            val element = decoder.decodeJsonElement()
            val serialDescriptor: SerialDescriptor = deserializer.descriptor
            // Polymorphic bodies must be objects. A primitive or an array fails here with a
            // message naming the expected serial name.
            if (element !is JsonObject) {
                throw i_2("Expected ${JsonObject::class} as the serialized body of ${serialDescriptor.serialName}, but had ${element::class}")
            }
            val obj: JsonObject = element
            val str = decoder.json.configuration.classDiscriminator
            // A missing key leaves discriminator null, and findPolymorphicSerializerOrNull still
            // gets a chance to supply a default serializer for that case.
            val discriminatorElement: JsonElement? = obj[str]
            var discriminator: String? = null
            if (discriminatorElement != null) {
                // A nested object or array under the discriminator key is rejected; only
                // primitives give a type name.
                val primitive = discriminatorElement as? JsonPrimitive
                    ?: throw IllegalArgumentException("Element ${discriminatorElement::class} is not a JsonPrimitive")
                discriminator = primitive.content
            }
            val actualSerializer = deserializer.findPolymorphicSerializerOrNull(decoder, discriminator)
            if (actualSerializer != null) {
                val json = decoder.json
                // The discriminator key is removed before delegating, so the concrete serializer
                // never sees that key among its own fields.
                return json.decodeFromJsonElement(actualSerializer, JsonObject(obj - str))
            }
            // Null and a named discriminator get different wording, so the message tells apart a
            // missing key from an unknown type name.
            val discriminatorStringFromObject = if (discriminator == null) {
                "missing class discriminator ('null')"
            } else {
                "class discriminator '$discriminator'"
            }
            throw i_2("Polymorphic serializer was not found for " + discriminatorStringFromObject + "\nJSON input: " + obj)
        }

        /**
         * Resolves the serializer for a value at encode time and never returns null. When nothing
         * is registered for the value's runtime class, throwSubtypeNotRegistered raises the error
         * instead.
         */
        @JvmStatic
        fun findPolymorphicSerializer(serializer: kotlinx.serialization.internal.AbstractPolymorphicSerializer<Any>, encoder: Encoder, value: Any): kotlinx.serialization.SerializationStrategy<Any> {
            val found = serializer.findPolymorphicSerializerOrNull(encoder, value)
            if (found != null) {
                return found
            }
            val valueD = value::class
            val baseClass: KClass<*> = serializer.baseClass
            // simpleName is null for anonymous and local-like classes, so toString() gives the
            // message a name in those cases. Because a non-null name is always passed, the
            // "discriminator was missing" wording is not used from here.
            throwSubtypeNotRegistered(valueD.simpleName ?: valueD.toString(), baseClass)
        }

        @JvmStatic
        fun getElementIndexOrThrow(name: String, descriptor: SerialDescriptor): Int {
            // Any index other than -3 is returned as is. -3 leads to the exception whose message
            // says the descriptor lacks the name.
            val r1 = descriptor.getElementIndex(name)
            if (r1 != -3) {
                return r1
            }
            throw i_2(descriptor.serialName + " does not contain element with name '" + name + '\'')
        }

        @JvmStatic
        fun javaClass(kClass: KClass<*>): Class<*> {
            return kClass.java
        }

        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            // Non-primitive classes are returned unchanged. Primitive ones are mapped to their
            // boxed classes by JVM type name: for example, the class for "int" becomes
            // java.lang.Integer, and "void" becomes java.lang.Void.
            val javaType = kClass.java
            if (!javaType.isPrimitive) return javaType
            return when (javaType.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> javaType
            }
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // An empty list gives -1, so loops written as 0..lastIndex run zero times.
            return list.size - 1
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun nullable(serializer: KSerializer<*>): KSerializer<*> {
            // Already-nullable serializers are returned as is, so the nullable wrapper is never
            // applied twice.
            return if (serializer.descriptor.isNullable) serializer else (serializer as KSerializer<Any>).nullable
        }

        // Packet duration derived from the first two bytes of an Opus packet.
        @JvmStatic
        fun getOpusPacketDuration(tocByte: Byte, frameCountByte: Byte): Long {
            // Masking with 255 treats the signed byte as 0..255 before the bits are split.
            val byte1 = tocByte.toInt() and 255
            // The low two bits choose the frame count. 0 gives one frame, 1 or 2 give two frames,
            // and 3 takes the count from the low six bits of the second byte.
            val i = byte1 and 3
            val i2 = if (i != 0) {
                if (i == 1 || i == 2) {
                    2
                } else {
                    frameCountByte.toInt() and 63
                }
            } else {
                1
            }
            // The top five bits form config (0..31), and its low two bits (i3) scale the per-frame
            // value.
            val config = byte1 shr 3
            val i3 = config and 3
            // Three ranges of config pick the base value. From 16 up, the base is 2500 shifted by
            // i3. From 12 to 15, it is 10000 shifted by i3's low bit only. Below 12, i3 of 3 gives
            // 60000 and other values give 10000 shifted by i3.
            val i4 = if (config >= 16) {
                2500 shl i3
            } else if (config >= 12) {
                10000 shl (i3 and 1)
            } else {
                if (i3 == 3) {
                    60000
                } else {
                    10000 shl i3
                }
            }
            // The result is frame count times the per-frame value. Example: TOC byte 0x78 (120)
            // gives code 0, so one frame, and config 15 with i3 3, so 10000 shl 1 = 20000; the
            // result is 20000. A code of 3 with a second byte of 0 yields 0.
            return (i2 * i4).toLong()
        }

        @JvmStatic
        fun toSegment(o: Any?): t_2? {
            // Identity comparison with f0_2.V, the same value isClosed tests for, and that value
            // is rejected with IllegalStateException.
            return if (o === f0_2.V) {
                throw IllegalStateException("Does not contain segment")
            } else {
                // Null passes through as a null result. A non-null value that is not a t_2 fails
                // here with ClassCastException.
                o as t_2?
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleCoroutineException(context: f, exception: Throwable) {
            // Every handler in the list gets the exception in turn. A handler that throws does not
            // stop the loop; its failure goes to the current thread's uncaught-exception handler,
            // and the next handler still runs.
            for (handler in gj.e_2.a as List<a0_2>) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerException: Throwable) {
                    // If the handler rethrew the very same exception, it is reported as is.
                    // Wrapping it and calling addSuppressed with itself would throw
                    // IllegalArgumentException.
                    val reported = if (exception === handlerException) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", handlerException).also {
                            it.addSuppressed(exception)
                        }
                    }
                    val currentThread = Thread.currentThread()
                    // Thread.getUncaughtExceptionHandler falls back to the thread's group when
                    // none is set, so this call has a receiver on a live thread.
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, reported)
                }
            }
            try {
                exception.addSuppressed(gj.f(context))
            } catch (ignored: Throwable) {
                // Attaching the coroutine context is best effort only.
            }
            // The original exception always reaches the uncaught handler at the end, even when
            // every registered handler succeeded. Delivery here does not depend on the handler
            // list.
            val currentThread2 = Thread.currentThread()
            currentThread2.uncaughtExceptionHandler.uncaughtException(currentThread2, exception)
        }

        @JvmStatic
        fun getInstanceKey(kClass: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
            // A null qualifier, or one whose value is null, leaves the middle segment empty. For
            // example, class x.Foo with no qualifier gives "x.Foo::" followed by the scope
            // qualifier's string form. Keys only match when all three parts match.
            val str = qualifier?.value ?: ""
            return kClass.getFullName() + ":" + str + ":" + scopeQualifier
        }

        @JvmStatic
        fun isClosed(o: Any?): Boolean {
            // True only for the exact f0_2.V instance. An equal but different object gives false.
            return o === f0_2.V
        }

        @JvmStatic
        fun getClassifierAsKClass(type: kotlin.reflect.KType): KClass<*> {
            val classifier = type.classifier
            // Types whose classifier is a type parameter, or that have no classifier at all, fail
            // here. Only class-based types yield a result.
            return classifier as? KClass<*> ?: throw IllegalStateException("Only KClass supported as classifier, got $classifier")
        }

        @JvmStatic
        fun <T> listOfSingle(o: T): List<T> {
            // The list is immutable and holds exactly one element, which may be null. Adding to it
            // or removing from it throws UnsupportedOperationException.
            return Collections.singletonList(o)
        }

        /**
         * A non-empty result wraps the vararg array in a fixed-size list. Elements can be
         * replaced, but adding throws.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> {
            // No elements returns the shared empty list instead of a new list.
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
            // Always returns a new growable ArrayList, including for zero arguments, so callers
            // may add to it freely.
            return if (elements.isEmpty()) ArrayList() else ArrayList<Any?>(elements.asList())
        }

        @JvmStatic
        fun createQualifier(name: String): StringQualifier {
            // Each call builds a new StringQualifier. Whether two of them match is left to
            // StringQualifier's own equality.
            return StringQualifier(name)
        }

        @JvmStatic
        fun decodeUrlBase64(encodedString: String): String {
            // Undoes encodeUrlBase64 in reverse order: percent-decoding comes first, so "%3D"
            // turns back into the '=' padding before Base64 sees it. Malformed Base64 makes
            // Base64.decode throw IllegalArgumentException.
            val decoded = URLDecoder.decode(encodedString, "utf-8")
            val bytes = Base64.decode(decoded, Base64.URL_SAFE)
            return String(bytes, Charsets.UTF_8)
        }

        @JvmStatic
        fun encodeUrlBase64(string: String): String {
            val bytes = string.toByteArray(Charsets.UTF_8)
            // Without the NO_WRAP flag, Android's encoder adds line breaks, including a trailing
            // one, and URL_SAFE keeps '=' padding. Both are then percent-encoded. Example: "hi"
            // becomes "aGk=" plus a newline, then "aGk%3D%0A".
            val base64String = Base64.encodeToString(bytes, Base64.URL_SAFE)
            val encoded = URLEncoder.encode(base64String, "utf-8")
            return encoded
        }

        @JvmStatic
        fun normalizeList(list: List<Any?>): List<Any?> {
            // An empty list becomes the shared empty list and a single element becomes a singleton
            // list. Longer lists are returned as they are, not copied.
            return when (list.size) {
                0 -> emptyList()
                // The single element, even null, is moved into an immutable singleton list, so
                // callers cannot add to the result.
                1 -> listOfSingle(list[0])
                else -> list
            }
        }

        @JvmStatic
        fun checkRangeBounds(size: Int, fromIndex: Int, toIndex: Int) {
            // The checks run in this order, so an inverted range is reported before any bounds
            // problem. For example, size 2 with from 5 and to 3 throws IllegalArgumentException,
            // not IndexOutOfBoundsException.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(androidx.activity.f.f("fromIndex (", fromIndex, ") is less than zero."))
            }
            // toIndex equal to size passes because it is exclusive. An empty range such as from 2
            // to 2 with size 2 is accepted.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun isLessThanBoth(l: Long, l2: Long, l3: Long): Boolean {
            // Strict comparison, so l equal to either bound gives false.
            return l < l2 && l < l3
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun throwSubtypeNotRegistered(str: String?, baseClass: KClass<*>): Nothing {
            // A null name means no discriminator was read and no default serializer exists. A
            // non-null name means that class is not registered. Both messages name the base
            // class's simple name as the scope.
            val eI: String = "in the scope of '${baseClass.simpleName}'"
            throw i_2(if (str == null) {
                "Class discriminator was missing and no default polymorphic serializers were registered $eI"
            } else {
                "Class '$str' is not registered for polymorphic serialization $eI.\nMark the base class as 'sealed' or register the serializer explicitly."
            })
        }

        @JvmStatic
        fun createContentNotFoundError(): QueryErrorThrowable {
            // Builds the error with a null second argument. A new throwable is created on each
            // call, so each has its own stack trace.
            return QueryErrorThrowable(ErrorCode.CONTENT_NOT_FOUND_ERROR, null)
        }

        @JvmStatic
        fun createNetworkClientError(): QueryErrorThrowable {
            return QueryErrorThrowable(ErrorCode.NETWORK_CLIENT_ERROR, null)
        }

        @JvmStatic
        fun setItemsAndRefresh(adapter: com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<Any?>>, list: List<Any?>) {
            // Replaces the whole list, then notifies a full data change. Notifying before setItems
            // would let the adapter redraw from the old list.
            adapter.setItems(list)
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun setItemsAndRefresh(adapter: delegation.DelegationAdapter<*>, list: List<Any?>) {
            (adapter as delegation.DelegationAdapter<List<Any?>>).items = list
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun setItemsAndRefresh(adapter: og.d_2<*>, list: List<Any?>) {
            (adapter as og.d_2<List<Any?>>).setItems(list)
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun buildJson(jsonConfigurator: (JsonBuilder) -> Unit): Json {
            // Builder values start from Json.Default, so anything the configurator leaves
            // untouched keeps the default.
            val from = Json.Default
            return Json(from) {
            val builder = this
            jsonConfigurator(builder)
            // Both checks compare against the default values, "type" and four spaces, so a setting
            // equal to its default counts as not specified. With array polymorphism, setting the
            // discriminator to "type" explicitly still passes.
            if (builder.useArrayPolymorphism && builder.classDiscriminator != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
            }
            val prettyPrint = builder.prettyPrint
            val indent = builder.prettyPrintIndent
            // With pretty printing off, any indent other than four spaces throws. With it on, a
            // custom indent may hold only spaces, tabs, CR and LF. For example, "\t" passes while
            // "ab" throws. An empty custom indent has no characters to reject and also passes.
            if (!prettyPrint) {
                if (indent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (indent != "    ") {
                var onlyWhitespace = true
                for (index in 0 until indent.length) {
                    val ch = indent[index]
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        onlyWhitespace = false
                        break
                    }
                }
                if (!onlyWhitespace) {
                    throw IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent")
                }
            }
            }
        }

        @JvmStatic
        fun newBackgroundHandler(name: String): Handler {
            val handlerThread = HandlerThread(name)
            // The thread must be started before getLooper, which waits for the looper to exist and
            // returns null for a thread that was never started. The thread is not quit here;
            // calling quit on the returned handler's looper ends it.
            handlerThread.start()
            return Handler(handlerThread.looper)
        }

        @JvmStatic
        fun addSaturatedTo(al: AtomicLong, l: Long) {
            var const: Long
            // Uses a compare-and-set retry loop. A concurrent change between get and compareAndSet
            // forces a fresh read, so no addition is lost.
            do {
                const = al.get()
                // Long.MAX_VALUE is sticky: once reached, the value stays there and the loop
                // leaves without writing.
                if (const == Long.MAX_VALUE) {
                    return
                }
            } while (!al.compareAndSet(const, saturatedAdd(const, l)))
        }

        @JvmStatic
        fun saturatedAdd(l: Long, l2: Long): Long {
            // For two non-negative inputs, an overflow wraps to a negative sum and is clamped.
            // Example: MAX_VALUE - 1 plus 5 wraps negative and returns MAX_VALUE.
            val l3: Long = l + l2
            return if (l3 < 0) Long.MAX_VALUE else l3
        }

        @JvmStatic
        fun addDisposable(observable: io.reactivex.rxjava3.disposables.Disposable, compositeDisposable: io.reactivex.rxjava3.disposables.DisposableContainer) {
            // The container decides what happens to the disposable from here on, including when it
            // is disposed.
            compositeDisposable.add(observable)
        }

        @JvmStatic
        fun applyChainConstraints(container: r2.e_2, system: p2.d_2, widgets: ArrayList<r2.d_2>?, orientation: Int) {
            val chainCount: Int
            val chainHeads: Array<r2.b_2>
            val offset: Int
            // Orientation 0 reads B0 and E0 and uses anchor offset 0. Any other orientation reads
            // C0 and D0 and uses offset 2, so begin and end anchors sit at offset and offset + 1.
            if (orientation == 0) {
                chainCount = container.B0
                chainHeads = container.E0
                offset = 0
            } else {
                chainCount = container.C0
                chainHeads = container.D0
                offset = 2
            }
            for (chainIndex in 0 until chainCount) {
                val chainHead = chainHeads[chainIndex]
                val first = chainHead.a
                if (!chainHead.q) {
                    // Walk the chain once and collect its visible and weighted widgets.
                    val chainOrientation = chainHead.l
                    // The begin anchor is at twice the head's own orientation value and the end
                    // anchor right after it.
                    val anchorIndex = chainOrientation * 2
                    var widget = first
                    var previous = widget
                    var done = false
                    while (!done) {
                        chainHead.i++
                        widget.p0[chainOrientation] = null
                        widget.o0[chainOrientation] = null
                        val anchors = widget.S
                        // Widgets with j0 equal to 8 are still walked and linked, but they are
                        // never recorded as b or d and add nothing to the counts or weights.
                        if (widget.j0 != 8) {
                            widget.h(chainOrientation)
                            anchors[anchorIndex].d()
                            anchors[anchorIndex + 1].d()
                            anchors[anchorIndex].d()
                            anchors[anchorIndex + 1].d()
                            if (chainHead.b == null) {
                                chainHead.b = widget
                            }
                            chainHead.d = widget
                            val behaviour = widget.V[chainOrientation]
                            if (behaviour == 3) {
                                val matchConstraint = widget.u[chainOrientation]
                                // j counts widgets with V equal to 3 and u equal to 0, 3 or 2.
                                // Only weights above zero add to k, so a chain of weights 1, -1
                                // and 2 gives k = 3.
                                if (matchConstraint == 0 || matchConstraint == 3 || matchConstraint == 2) {
                                    chainHead.j++
                                    val weight = widget.n0[chainOrientation]
                                    if (weight > 0.0f) {
                                        chainHead.k += weight
                                    }
                                    // Only u values 0 and 3 get into list h. A widget with u equal
                                    // to 2 is counted in j but never collected.
                                    if (widget.j0 != 8 && behaviour == 3 && (matchConstraint == 0 || matchConstraint == 3)) {
                                        if (weight < 0.0f) {
                                            chainHead.n = true
                                        } else {
                                            chainHead.o = true
                                        }
                                        if (chainHead.h == null) {
                                            chainHead.h = ArrayList()
                                        }
                                        chainHead.h.add(widget)
                                    }
                                    if (chainHead.f == null) {
                                        chainHead.f = widget
                                    }
                                    // Links each collected widget to the previous one through o0,
                                    // with f the first and g the last of them.
                                    val lastMatch = chainHead.g
                                    if (lastMatch != null) {
                                        lastMatch.o0[chainOrientation] = widget
                                    }
                                    chainHead.g = widget
                                }
                            }
                        }
                        // p0 links each walked widget to the next one. The first widget is skipped
                        // because previous starts equal to it.
                        if (previous !== widget) {
                            previous.p0[chainOrientation] = widget
                        }
                        val nextTarget = anchors[anchorIndex + 1].f
                        var next: r2.d_2?
                        if (nextTarget != null) {
                            next = nextTarget.d
                            val backTarget = next.S[anchorIndex].f
                            if (backTarget == null || backTarget.d !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next == null) {
                            next = widget
                            done = true
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisible = chainHead.b
                    if (firstVisible != null) {
                        firstVisible.S[anchorIndex].d()
                    }
                    val lastVisible = chainHead.d
                    if (lastVisible != null) {
                        lastVisible.S[anchorIndex + 1].d()
                    }
                    chainHead.c = widget
                    // e becomes the last widget only for orientation 0 with m set; otherwise it is
                    // the first widget. e is the head whose style and bias are read later.
                    if (chainOrientation == 0 && chainHead.m) {
                        chainHead.e = widget
                    } else {
                        chainHead.e = first
                    }
                    chainHead.p = chainHead.o && chainHead.n
                }
                chainHead.q = true
                // A null list applies the second pass to every chain. Otherwise only chains whose
                // first widget is in the list are processed, while the gathering pass above still
                // runs for all of them.
                if (widgets == null || widgets.contains(first)) {
                    val last = chainHead.c
                    val firstVisible = chainHead.b
                    val lastVisible = chainHead.d
                    val head = chainHead.e
                    var totalWeights = chainHead.k
                    val isWrapContent = container.V[orientation] == 2
                    // chainStyle values 0, 1 and 2 select spread, spread inside and packed. Any
                    // other value sets none of the three flags, and the style-specific blocks are
                    // skipped.
                    val chainStyle = if (orientation == 0) head.l0 else head.m0
                    val isChainSpread = chainStyle == 0
                    val isChainSpreadInside = chainStyle == 1
                    val isChainPacked = chainStyle == 2

                    val containerAnchors = container.S
                    var widget = first
                    var done = false
                    // Visits every widget from first, including those with j0 equal to 8,
                    // following the same mutual links as the gathering walk.
                    while (!done) {
                        val begin = widget.S[offset]
                        // Strength starts at 1 for packed and 4 otherwise. For a packed chain,
                        // widgets after the first that are not firstVisible get 8. For example,
                        // the second visible widget of a packed chain uses 8.
                        var strength = if (isChainPacked) 1 else 4
                        var margin = begin.d()
                        val behaviours = widget.V
                        val isMatchSpread = behaviours[orientation] == 3 && widget.u[orientation] == 0
                        val beginTarget = begin.f
                        if (beginTarget != null && widget !== first) {
                            // Beyond the first widget, the margin also includes the target
                            // anchor's d(). The first widget uses only its own margin.
                            margin = beginTarget.d() + margin
                        }
                        if (isChainPacked && widget !== first && widget !== firstVisible) {
                            strength = 8
                        }
                        val target = begin.f
                        if (target != null) {
                            if (widget === firstVisible) {
                                // The f call uses strength 6 for firstVisible and 8 for every
                                // other widget.
                                system.f(begin.i, target.i, margin, 6)
                            } else {
                                system.f(begin.i, target.i, margin, 8)
                            }
                            if (isMatchSpread && !isChainPacked) {
                                strength = 5
                            }
                            // Match-spread widgets outside packed chains drop to 5. A packed
                            // chain's firstVisible with U set also uses 5.
                            val finalStrength = if (widget === firstVisible && isChainPacked && widget.U[orientation]) 5 else strength
                            system.e(begin.i, begin.f.i, margin, finalStrength)
                        }
                        val widgetAnchors = widget.S
                        // Wrap content adds, per widget, a call with strength 8 from its begin to
                        // the container's begin. Visible widgets with V equal to 3 also get a
                        // strength-5 call from their end to their begin.
                        if (isWrapContent) {
                            if (widget.j0 != 8 && behaviours[orientation] == 3) {
                                system.f(widgetAnchors[offset + 1].i, widgetAnchors[offset].i, 0, 5)
                            }
                            system.f(widgetAnchors[offset].i, containerAnchors[offset].i, 0, 8)
                        }
                        val nextTarget = widgetAnchors[offset + 1].f
                        var next: r2.d_2?
                        if (nextTarget != null) {
                            next = nextTarget.d
                            val backTarget = next.S[offset].f
                            if (backTarget == null || backTarget.d !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }

                    if (lastVisible != null) {
                        val lastAnchors = last.S
                        val endIndex = offset + 1
                        if (lastAnchors[endIndex].f != null) {
                            val end = lastVisible.S[endIndex]
                            if (lastVisible.V[orientation] == 3 && lastVisible.u[orientation] == 0 && !isChainPacked && end.f.d === container) {
                                system.e(end.i, end.f.i, -end.d(), 5)
                            } else if (isChainPacked) {
                                val endTarget = end.f
                                if (endTarget.d === container) {
                                    system.e(end.i, endTarget.i, -end.d(), 4)
                                }
                            }
                            system.g(end.i, last.S[endIndex].f.i, -end.d(), 6)
                        }
                    }

                    if (isWrapContent) {
                        val endIndex = offset + 1
                        val containerEnd = containerAnchors[endIndex].i
                        val lastEnd = last.S[endIndex]
                        // Under wrap content, the container's end is tied to the last widget's end
                        // with that end's margin at strength 8.
                        system.f(containerEnd, lastEnd.i, lastEnd.d(), 8)
                    }

                    // Distribute space between weighted match-constraint widgets.
                    val matchWidgets = chainHead.h
                    if (matchWidgets != null) {
                        val count = matchWidgets.size
                        if (count > 1) {
                            if (chainHead.n && !chainHead.p) {
                                totalWeights = chainHead.j.toFloat()
                            }
                            var lastMatch: r2.d_2? = null
                            var lastWeight = 0.0f
                            for (matchIndex in 0 until count) {
                                val match = matchWidgets[matchIndex]
                                var weight = match.n0[orientation]
                                val matchAnchors = match.S
                                if (weight < 0.0f) {
                                    // When both kinds of weight are present, a negative-weight
                                    // widget gets a strength-4 call with zero margin between its
                                    // own end and begin and is left out of pairing.
                                    if (chainHead.p) {
                                        system.e(matchAnchors[offset + 1].i, matchAnchors[offset].i, 0, 4)
                                        continue
                                    }
                                    weight = 1.0f
                                }
                                // A zero weight gets a strength-8 call with zero margin and is
                                // never paired, so lastMatch and lastWeight stay on the previous
                                // weighted widget.
                                if (weight == 0.0f) {
                                    system.e(matchAnchors[offset + 1].i, matchAnchors[offset].i, 0, 8)
                                } else {
                                    if (lastMatch != null) {
                                        val lastAnchors = lastMatch.S
                                        val lastBegin = lastAnchors[offset].i
                                        val endIndex = offset + 1
                                        val lastEnd = lastAnchors[endIndex].i
                                        val matchBegin = matchAnchors[offset].i
                                        val matchEnd = matchAnchors[endIndex].i
                                        val row = system.l()
                                        row.b = 0.0f
                                        // Unequal weights scale the current pair's terms by ratio.
                                        // Example: lastWeight 1, weight 2 and total 3 give
                                        // (1/3)/(2/3) = 0.5, so the row holds lastBegin +1,
                                        // lastEnd -1, matchEnd +0.5 and matchBegin -0.5. Equal
                                        // weights, or a total of 0, use unit coefficients.
                                        if (totalWeights != 0.0f && lastWeight != weight) {
                                            if (lastWeight == 0.0f) {
                                                row.d.d(lastBegin, 1.0f)
                                                row.d.d(lastEnd, -1.0f)
                                            } else if (weight == 0.0f) {
                                                row.d.d(matchBegin, 1.0f)
                                                row.d.d(matchEnd, -1.0f)
                                            } else {
                                                val ratio = lastWeight / totalWeights / (weight / totalWeights)
                                                row.d.d(lastBegin, 1.0f)
                                                row.d.d(lastEnd, -1.0f)
                                                row.d.d(matchEnd, ratio)
                                                row.d.d(matchBegin, -ratio)
                                            }
                                        } else {
                                            row.d.d(lastBegin, 1.0f)
                                            row.d.d(lastEnd, -1.0f)
                                            row.d.d(matchEnd, 1.0f)
                                            row.d.d(matchBegin, -1.0f)
                                        }
                                        // One row is added for each pair of neighbouring weighted
                                        // widgets. With n such widgets, n - 1 rows are added.
                                        system.c(row)
                                    }
                                    lastWeight = weight
                                    lastMatch = match
                                }
                            }
                        }
                    }

                    // Packed chains and chains with a single visible widget get one b call with
                    // strength 7. It spans the first visible begin and the last end, using the
                    // head's g0 or h0 as bias.
                    if (firstVisible != null && (firstVisible === lastVisible || isChainPacked)) {
                        val begin = first.S[offset]
                        val endIndex = offset + 1
                        var end = last.S[endIndex]
                        val beginTarget = begin.f?.i
                        val endTarget = end.f?.i
                        val firstBegin = firstVisible.S[offset]
                        if (lastVisible != null) {
                            end = lastVisible.S[endIndex]
                        }
                        // If either outer end lacks a target, nothing is emitted for this case.
                        if (beginTarget != null && endTarget != null) {
                            val bias = if (orientation == 0) head.g0 else head.h0
                            val beginMargin = firstBegin.d()
                            val endMargin = end.d()
                            system.b(firstBegin.i, beginTarget, beginMargin, bias, endTarget, end.i, endMargin, 7)
                        }
                    } else if (isChainSpread && firstVisible != null) {
                        val matchCount = chainHead.j
                        // Strength 8 applies only when every widget walked was counted in j, that
                        // is, every widget is match-constrained; otherwise it is 5. A chain with
                        // no counted widgets never qualifies, because j must be above zero.
                        val applyFixedEquality = matchCount > 0 && chainHead.i == matchCount
                        var previousVisible: r2.d_2 = firstVisible
                        var current: r2.d_2? = firstVisible
                        while (current != null) {
                            var next = current.p0[orientation]
                            // Skips widgets with j0 equal to 8, so each visible widget pairs with
                            // the next visible one.
                            while (next != null && next.j0 == 8) {
                                next = next.p0[orientation]
                            }
                            if (next != null || current === lastVisible) {
                                val currentAnchors = current.S
                                val begin = currentAnchors[offset]
                                val beginVar = begin.i
                                var beginTarget: p2.g_2? = begin.f?.i
                                // A later widget begins from the previous visible widget's end.
                                // firstVisible begins from the first widget's begin target, so
                                // hidden leading widgets are bridged.
                                if (previousVisible !== current) {
                                    beginTarget = previousVisible.S[offset + 1].i
                                } else if (current === firstVisible) {
                                    beginTarget = first.S[offset].f?.i
                                }
                                val beginMargin = begin.d()
                                val endIndex = offset + 1
                                var endMargin = currentAnchors[endIndex].d()
                                val nextAnchor: r2.c_2?
                                val endTarget: p2.g_2?
                                if (next != null) {
                                    nextAnchor = next.S[offset]
                                    endTarget = nextAnchor.i
                                } else {
                                    // For the last visible widget, the end target is the last
                                    // widget's end target, not a sibling.
                                    nextAnchor = last.S[endIndex].f
                                    endTarget = nextAnchor?.i
                                }
                                val endVar = currentAnchors[endIndex].i
                                if (nextAnchor != null) {
                                    endMargin = nextAnchor.d() + endMargin
                                }
                                var totalMargin = previousVisible.S[endIndex].d() + beginMargin
                                if (beginVar != null && beginTarget != null && endTarget != null && endVar != null) {
                                    // The outermost widgets use only their own margins. Inner ones
                                    // add the neighbouring anchor's margin to theirs.
                                    if (current === firstVisible) {
                                        totalMargin = firstVisible.S[offset].d()
                                    }
                                    if (current === lastVisible) {
                                        endMargin = current.S[endIndex].d()
                                    }
                                    system.b(beginVar, beginTarget, totalMargin, 0.5f, endTarget, endVar, endMargin, if (applyFixedEquality) 8 else 5)
                                }
                            }
                            if (current.j0 != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                    } else if (isChainSpreadInside && firstVisible != null) {
                        val matchCount = chainHead.j
                        val applyFixedEquality = matchCount > 0 && chainHead.i == matchCount
                        var current: r2.d_2? = firstVisible
                        var previousVisible: r2.d_2 = firstVisible
                        while (current != null) {
                            var next = current.p0[orientation]
                            while (next != null && next.j0 == 8) {
                                next = next.p0[orientation]
                            }
                            // Spread inside works only on the interior widgets; the first and last
                            // visible ones are handled after the loop at strength 5. An interior
                            // widget followed by lastVisible treats next as null and aims at
                            // lastVisible's begin.
                            if (current !== firstVisible && current !== lastVisible && next != null) {
                                if (next === lastVisible) {
                                    next = null
                                }
                                val currentAnchors = current.S
                                val begin = currentAnchors[offset]
                                val beginVar = begin.i
                                val previousAnchors = previousVisible.S
                                val endIndex = offset + 1
                                val beginTarget = previousAnchors[endIndex].i
                                val beginMargin = begin.d()
                                val endMargin = currentAnchors[endIndex].d()
                                val nextAnchor: r2.c_2?
                                val nextBegin: p2.g_2?
                                val nextTarget: p2.g_2?
                                if (next != null) {
                                    nextAnchor = next.S[offset]
                                    nextBegin = nextAnchor.i
                                    nextTarget = nextAnchor.f?.i
                                } else {
                                    nextAnchor = lastVisible.S[offset]
                                    nextBegin = nextAnchor?.i
                                    nextTarget = currentAnchors[endIndex].i
                                }
                                val totalEndMargin = if (nextAnchor != null) nextAnchor.d() + endMargin else endMargin
                                val totalBeginMargin = previousVisible.S[endIndex].d() + beginMargin
                                // Interior widgets use strength 8 when every widget was counted in
                                // j, else 4.
                                val strength = if (applyFixedEquality) 8 else 4
                                if (beginVar != null && beginTarget != null && nextBegin != null && nextTarget != null) {
                                    system.b(beginVar, beginTarget, totalBeginMargin, 0.5f, nextBegin, nextTarget, totalEndMargin, strength)
                                }
                            }
                            if (current.j0 != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                        val begin = firstVisible.S[offset]
                        val beginTarget = first.S[offset].f
                        val endIndex = offset + 1
                        val end = lastVisible.S[endIndex]
                        val endTarget = last.S[endIndex].f
                        if (beginTarget != null) {
                            // With several visible widgets, each outer end is tied to its target
                            // separately at strength 5. A single visible widget is instead centred
                            // with bias 0.5, provided both targets exist.
                            if (firstVisible !== lastVisible) {
                                system.e(begin.i, beginTarget.i, begin.d(), 5)
                            } else if (endTarget != null) {
                                system.b(begin.i, beginTarget.i, begin.d(), 0.5f, end.i, endTarget.i, end.d(), 5)
                            }
                        }
                        if (endTarget != null && firstVisible !== lastVisible) {
                            system.e(end.i, endTarget.i, -end.d(), 5)
                        }
                    }

                    // Spread and spread inside chains with more than one visible widget also get a
                    // centring b call at 0.5 bias and strength 5. It runs from the first visible
                    // begin to the end target of the last visible widget, or of the last widget.
                    if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible !== lastVisible) {
                        val firstAnchors = firstVisible.S
                        val begin = firstAnchors[offset]
                        val endWidget = lastVisible ?: firstVisible
                        val endIndex = offset + 1
                        var end = endWidget.S[endIndex]
                        val beginTarget = begin.f?.i
                        val endWidgetTarget = end.f?.i
                        var endTarget: p2.g_2? = null
                        // When the chain's last widget is hidden, the end target comes from the
                        // last widget's end anchor, not from the last visible one.
                        if (last !== endWidget) {
                            val lastTarget = last.S[endIndex].f
                            if (lastTarget != null) {
                                endTarget = lastTarget.i
                            }
                        } else {
                            endTarget = endWidgetTarget
                        }
                        if (firstVisible === endWidget) {
                            end = firstAnchors[endIndex]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val beginMargin = begin.d()
                            val endMargin = endWidget.S[endIndex].d()
                            system.b(begin.i, beginTarget, beginMargin, 0.5f, endTarget, end.i, endMargin, 5)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun toArrayListOf(vararg elements: Any?): ArrayList<Any?> {
            // Always returns a new growable ArrayList, the same result as arrayListOfElements.
            return if (elements.isEmpty()) ArrayList() else ArrayList<Any?>(elements.asList())
        }

        @JvmStatic
        fun binarySearchComparable(list: ArrayList<*>, comparable: Comparable<*>?): Int {
            val size = list.size
            // Always passes, since the range 0..size is built from the list itself.
            checkRangeBounds(list.size, 0, size)
            var low = 0
            var high = size - 1
            while (low <= high) {
                // An unsigned shift keeps the midpoint correct even if low + high goes past
                // Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                // compareValues orders null before every non-null value. The list must be sorted
                // in the same order for the result to hold.
                val comparison = compareValues(list[mid] as Comparable<*>?, comparable)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    // With duplicates, any matching index may be returned, not necessarily the
                    // first.
                    return mid
                }
                high = mid - 1
            }
            // A miss returns -(insertion point + 1). Example: [1, 3, 5] searched for 4 ends with
            // low 2 and returns -3, so the caller inserts at -(-3) - 1 = 2.
            return -(low + 1)
        }

        @JvmStatic
        fun toReadOnlyList(builder: ei.b_2): ei.b_2 {
            // A non-null D throws IllegalStateException. Otherwise w() is called and C is set. The
            // builder itself is returned only when B is above zero; otherwise the shared ei.b_2.F
            // is returned.
            if (builder.D == null) {
                builder.w()
                builder.C = true
                return if (builder.B > 0) builder else ei.b_2.F
            }
            throw IllegalStateException()
        }

        @JvmStatic
        fun toReadOnlyMap(builder: ei.g_2): ei.g_2 {
            val mapBuilder = builder.t
            mapBuilder.b()
            mapBuilder.L = true
            // The builder's t is marked and returned, or the shared ei.g_2.A when H is zero or
            // below.
            return if (mapBuilder.H <= 0) ei.g_2.A else builder
        }

        @JvmStatic
        fun <T, R : Any> toSingle(mapper: app.core.function.Mapper<T, R>, value: T): Single<R> {
            // The try covers only building the Single. mapper.apply runs once for each
            // subscription, and a failure there reaches the subscriber as an error through
            // SingleCreate, not through the catch below.
            try {
                return SingleCreate<R> { it.onSuccess(mapper.apply(value)) }
            } catch (e: Throwable) {
                return Single.error(e)
            }
        }

        @JvmStatic
        fun toCompletable(action: app.core.function.Action): CompletableDefer {
            // CompletableDefer calls the callable anew for each subscriber, so each subscription
            // gets a fresh source.
            return CompletableDefer(app.core.function.ActionCallable(0, action))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> toCompletableWithArg(consumer: app.core.function.Consumer<T>, value: T): CompletableFromAction {
            // CompletableFromAction runs its action on each subscription, so the consumer gets
            // value every time something subscribes.
            return CompletableFromAction(androidx.fragment.app.g_2(consumer as app.core.function.Consumer<Any?>, 7, value))
        }

        // Initialization data: the header, the pre-skip in nanoseconds and a fixed 80 ms seek pre-roll.
        @JvmStatic
        fun createOpusHeaders(bs: ByteArray): ArrayList<Any> {
            // Bytes 10 and 11 are read as one little-endian count, then scaled by 1e9 / 48000.
            // Example: 0x38 and 0x01 give 312, and 312 * 1e9 / 48000 = 6,500,000. The input must
            // have at least 12 bytes, or indexing throws.
            val j = ((bs[11].toInt() and 255) shl 8 or (bs[10].toInt() and 255)).toLong() * 1000000000L / 48000
            // The list always holds three entries: the input array itself, then the two 8-byte
            // values.
            val arrayList = ArrayList<Any>(3)
            arrayList.add(bs)
            // Both longs use the platform's native byte order, so whatever reads them must use the
            // same order.
            val nativeOrder = ByteOrder.nativeOrder()
            val byteBuffer = ByteBuffer.allocate(8)
            val byteBuffer2 = byteBuffer.order(nativeOrder) as ByteBuffer
            byteBuffer2.putLong(j)
            val array = byteBuffer2.array()
            arrayList.add(array)
            val nativeOrder2 = ByteOrder.nativeOrder()
            val byteBuffer3 = ByteBuffer.allocate(8)
            val byteBuffer4 = byteBuffer3.order(nativeOrder2) as ByteBuffer
            byteBuffer4.putLong(80000000L)
            val array2 = byteBuffer4.array()
            arrayList.add(array2)
            return arrayList
        }

        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE")
        fun cachedSerialNames(descriptor: SerialDescriptor): Set<String> {
            if (descriptor !is kotlinx.serialization.internal.CachedNames) {
                // Builds a new set for other descriptors. Duplicate element names collapse, so the
                // set may be smaller than elementsCount.
                val hashSet = HashSet<String>(descriptor.elementsCount)
                val elementsCount = descriptor.elementsCount
                for (i in 0 until elementsCount) {
                    hashSet.add(descriptor.getElementName(i))
                }
                return hashSet
            }
            // Plugin-generated descriptors reuse the set of names that they hold instead of
            // building a new set.
            return descriptor.serialNames
        }

        @JvmStatic
        fun checkArgument(message: String?, z: Boolean) {
            // The message comes first and the condition second, the reverse of the usual check
            // order, and callers must pass them that way.
            if (!z) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotEmpty(value: String?, message: String?) {
            // Null throws NullPointerException and an empty string throws
            // IllegalArgumentException, both with the same message.
            if (value == null) {
                throw NullPointerException(message)
            }
            checkArgument(message, !TextUtils.isEmpty(value))
        }
    }

    override fun a(): Any {
        c2_2.a
        return m9_2.A.a().s()
    }

    override fun b(i: Int): String {
        // Priorities 2 to 6 match the android.util.Log constants VERBOSE through ERROR. Other
        // values get an offset suffix: 0 gives "VERBOSE-2", 7 (ASSERT) gives "ERROR+1" and 8 gives
        // "ERROR+2".
        return when (i) {
            2 -> "VERBOSE"
            3 -> "DEBUG"
            4 -> "INFO"
            5 -> "WARN"
            6 -> "ERROR"
            else -> if (i < 2) "VERBOSE-${2 - i}" else "ERROR+${i - 6}"
        }
    }

    override fun c(): Boolean {
        return true
    }

    /**
     * writer is never invoked, so nothing reaches disk. With get returning null, every lookup in
     * this cache misses.
     */
    override fun put(key: Key, writer: DiskCache.Writer) {
        // Nothing is stored.
    }

    override fun encode(resource: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = resource.get()
        var flag: Boolean
        try {
            // Writes through a read-only view, so the drawable's own buffer position is left
            // unchanged.
            da.a_2.d(drawable.buffer.asReadOnlyBuffer(), file)
            flag = true
        } catch (ioException: IOException) {
            // Only IOException is caught and turned into false. The warning appears only when the
            // tag is loggable at level 5 (Log.WARN). Other exceptions reach the caller.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", ioException)
            }
            flag = false
        }
        return flag
    }

    override fun get(key: Key): File? {
        return null
    }

    override fun delete(key: Key) {}

    override fun clear() {}

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val drawable = resource.get()
        val myBuffer = drawable.buffer.asReadOnlyBuffer()

        val atomicReference = da.a_2.a
        val safeArray: da.a_2.b_2?
        if (!myBuffer.isReadOnly && myBuffer.hasArray()) {
            val array: ByteArray = myBuffer.array()
            val arrayOffset: Int = myBuffer.arrayOffset()
            val limit: Int = myBuffer.limit()
            safeArray = da.a_2.b_2(array, arrayOffset, limit)
        } else {
            safeArray = null
        }

        val result: ByteArray
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.size) {
            result = myBuffer.array()
        } else {
            val duplicate: ByteBuffer = myBuffer.asReadOnlyBuffer()
            // Copies bytes 0 to limit of a second read-only view into a new array. Setting that
            // view's position to 0 covers the whole buffer from the start without moving
            // myBuffer's position.
            result = ByteArray(duplicate.limit())
            (duplicate as Buffer).position(0)
            duplicate.get(result)
        }
        return BytesResource(result)
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // SOURCE tells Glide to cache the original undecoded data, which matches encode writing
        // the raw buffer.
        return EncodeStrategy.SOURCE
    }

    override fun o(apiClient: sb.a_2.e_2, taskSource: Any?) {
        // Both casts are unchecked against the declared parameter types. Passing another client or
        // task-source type throws ClassCastException before F1 runs.
        val client = apiClient as k0_2
        @Suppress("UNCHECKED_CAST")
        val completion = taskSource as pc.j_2<Any?>

        kb.l0_2.F

        (client.y() as pb.i_2).F1()

        // Completes with null only after F1 returns. If F1 throws, completion.b is never called.
        completion.b(null)
    }
}
