/*
 * Groups static helpers that callers use without an instance: checks on platform error messages,
 * right-to-left text wrapping, a configuration error, network and telephony queries gated on
 * runtime permissions, reflection helpers that turn Class and Type objects into JVM descriptors or
 * raw classes, and thin wrappers over Activity, MotionEvent and Context calls. No helper calls
 * another except getRawClass, which calls itself for array components and wildcards. The
 * companion's fields and attribute id arrays become Java static fields through JvmField.
 */
package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.zenrolio.foundation.android.userinteraction.utils.ConfigurationMissingException
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Locale

/**
 * Helpers of the app and its libraries. The text, configuration, network, reflection and input
 * helpers are built; the others served library internals that are not in the tree (media3's
 * extractors, Gson's types, cronet, kotlinx-serialization, coroutines' timeouts).
 */
abstract class AndroidUtils {

    companion object {
        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var telemetryChecked: Boolean = false

        // ---------------------------
        // Attribute arrays
        // ---------------------------
        // Vector-related attributes.
        @JvmField
        val vectorAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )
        // Group-related attributes.
        @JvmField
        val groupAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )
        // Path-related attributes.
        @JvmField
        val pathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )
        // ClipPath-related attributes.
        @JvmField
        val clipPathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
        )
        // Drawable attribute.
        @JvmField
        val drawableAttrs = intArrayOf(
            android.R.attr.drawable
        )
        // Target attributes.
        @JvmField
        val targetAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.animation
        )

        @JvmField
        val lock = Any()
        @JvmField
        val secondaryLock = Any()
        // 空字节数组
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        @JvmStatic
        fun isMissingNotProvisionedExceptionConstructor(e: Throwable): Boolean {
            // Matches only when the SDK level equals UPSIDE_DOWN_CAKE exactly, so any other level
            // returns false even for the same error. The message is searched for the JVM
            // descriptor of the exception's constructor; a null message also yields false.
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && e is NoSuchMethodError && e.message != null &&
                    e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        @JvmStatic
        fun isMissingResourceBusyExceptionConstructor(e: Throwable): Boolean {
            // Same test as the method above, keyed to the ResourceBusyException constructor
            // descriptor; an error of any other class, or one mentioning another constructor,
            // returns false.
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && e is NoSuchMethodError && e.message != null &&
                    e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        @JvmStatic
        fun isolateForLocale(text: String): String {
            // The direction comes from Locale.getDefault() on every call, not from the text, so a
            // change of default locale affects later calls. Only right-to-left locales get the
            // text wrapped between the two escaped characters.
            return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                    View.LAYOUT_DIRECTION_RTL
            ) {
                "\u2066" + text + "\u2069"
            } else {
                // Left-to-right locales get back the same string unchanged.
                text
            }
        }

        @JvmStatic
        fun throwConfigurationMissing(cls: Class<*>) {
            // Always throws, so callers never continue past this call; the message inserts the
            // simple name of cls, such as the interface the Application class should implement.
            throw ConfigurationMissingException(
                "No configuration was provided. Either pass it directly or make your Application class implement " +
                    cls.simpleName +
                    " interface"
            )
        }

        // ---------------------------
        // Network information
        // ---------------------------
        @JvmStatic
        fun getNetworkInfoType(context: Context): Int {
            // checkSelfPermission returns 0 for a granted permission; without ACCESS_NETWORK_STATE
            // the method skips the query and returns -1.
            if (context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                // The non-null assertion throws if the platform returns no ConnectivityManager.
                val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    // Returns the ordinal of the detailed state, so the result depends on the
                    // enum's declaration order; no active network gives -1.
                    return activeNetworkInfo.detailedState.ordinal
                }
            }
            return -1
        }

        @JvmStatic
        fun getTransportType(
            context: Context,
            networkCapabilities: NetworkCapabilities?
        ): Int {
            // Both a granted ACCESS_NETWORK_STATE and non-null capabilities are needed; otherwise
            // the result is -1.
            if (context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0 &&
                networkCapabilities != null
            ) {
                // Transports are tested in the order 3, then 1, then 0, and the first match wins,
                // so capabilities reporting both 1 and 3 return 9.
                when {
                    networkCapabilities.hasTransport(3) -> return 9
                    networkCapabilities.hasTransport(1) -> return 1
                    networkCapabilities.hasTransport(0) -> return 0
                }
            }
            // Also reached when the capabilities have none of the three tested transports.
            return -1
        }

        @JvmStatic
        fun getCellularNetworkType(context: Context): Int {
            // Either permission is enough, and READ_BASIC_PHONE_STATE is considered only on
            // TIRAMISU and later.
            return if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0 ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        context.checkSelfPermission("android.permission.READ_BASIC_PHONE_STATE") == 0)
            ) {
                // The non-null assertion throws if no TelephonyManager service is available.
                context.getSystemService(TelephonyManager::class.java)!!.dataNetworkType
            } else {
                // Without either permission the result is NETWORK_TYPE_UNKNOWN instead of a query
                // that the platform could refuse.
                TelephonyManager.NETWORK_TYPE_UNKNOWN
            }
        }

        // 构造 JVM 类型描述符, 例如 Ljava/lang/String;
        @JvmStatic
        @Throws(IOException::class)
        fun appendTypeDescriptor(sb: StringBuilder, type: Class<*>) {
            var currentType = type
            // One bracket per array dimension, so String[][] adds "[[" before resolving String.
            while (currentType.isArray) {
                sb.append("[")
                currentType = currentType.componentType
            }
            // Primitive classes map to single letters, with long as J and boolean as Z; every
            // other class is written as L, its binary name with dots turned to slashes, and a
            // semicolon, so String[][] becomes [[Ljava/lang/String; and a nested class keeps its
            // dollar sign, as in Ljava/util/Map$Entry;.
            when (currentType) {
                Void.TYPE -> sb.append("V")
                Integer.TYPE -> sb.append("I")
                java.lang.Long.TYPE -> sb.append("J")
                java.lang.Short.TYPE -> sb.append("S")
                java.lang.Byte.TYPE -> sb.append("B")
                java.lang.Boolean.TYPE -> sb.append("Z")
                java.lang.Character.TYPE -> sb.append("C")
                java.lang.Float.TYPE -> sb.append("F")
                java.lang.Double.TYPE -> sb.append("D")
                else -> {
                    sb.append("L")
                    sb.append(currentType.name.replace('.', '/'))
                    sb.append(";")
                }
            }
        }

        @JvmStatic
        fun getArrayComponentType(type: Type): Type? {
            // A generic array gives its generic component, such as List<String> for
            // List<String>[]; a plain array class gives its component class; a non-array class or
            // any other Type gives null.
            return if (type is GenericArrayType) {
                type.genericComponentType
            } else {
                (type as? Class<*>)?.componentType
            }
        }

        @JvmStatic
        fun getRawClass(type: Type?): Class<*>? {
            // Reduces a Type to the Class that erases it, recursing for arrays and wildcards.
            return when (type) {
                is java.lang.Class<*> -> type
                is ParameterizedType -> type.rawType as java.lang.Class<*>
                is GenericArrayType -> {
                    // Builds a zero-length array of the raw component only to read its runtime
                    // class, so List<String>[] yields the List[] class.
                    val cls = getRawClass(type.genericComponentType)
                    java.lang.reflect.Array.newInstance(cls, 0)::class.java
                }

                is TypeVariable<*> -> {
                    // A type variable is not resolved against its bounds; it always becomes
                    // Object.
                    Any::class.java
                }

                is WildcardType -> {
                    // Only the first upper bound is used, so ? super Integer resolves to Object
                    // and ? extends Number to Number.
                    getRawClass(type.upperBounds[0])
                }

                else -> {
                    // Reached for null or any other Type implementation; the message names the
                    // runtime class, or null when type is null.
                    throw IllegalArgumentException(
                        "Expected a Class, ParameterizedType, or GenericArrayType, but <" +
                        type +
                        "> is of type " +
                        (type?.let { it.javaClass.name } ?: "null")
                    )
                }
            }
        }

        @JvmStatic
        fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean {
            return activity.shouldShowRequestPermissionRationale(permission)
        }

        @JvmStatic
        fun hasSource(motionEvent: MotionEvent, source: Int): Boolean {
            // True only when every bit of source is set: an event source of 0b0110 matches 0b0010
            // but not 0b0011.
            return (motionEvent.getSource() and source) == source
        }

        @JvmStatic
        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver,
            intentFilter: IntentFilter,
            broadcastPermission: String,
            handler: Handler,
            flags: Int
        ): Intent? {
            // Passes the broadcast permission, handler and flags straight to the Context overload
            // that takes all five arguments, returning whatever that call returns.
            return context.registerReceiver(receiver, intentFilter, broadcastPermission, handler, flags)
        }

    }
}
