/*
 * Static helpers cover several jobs: creating and filling temp files in the cache directory,
 * memory-mapping a content URI read-only, tracing, screen bounds and aspect ratio, theme keys,
 * bit-flag indexing, and range-checked system properties. All concrete members live in the
 * companion object, so they are called without an instance, while encodeString and decodeString
 * are left for subclasses to implement. The only mutable shared state is the pair of reflection
 * caches that isTracingEnabled fills on devices older than Android Q. getAspectRatio builds on
 * getScreenBounds, and getSystemPropertyInt delegates its parsing and range check to
 * getSystemPropertyLong.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.os.Trace
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.freedecimal.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Intrinsics

public abstract class AppUtils {

    public abstract fun encodeString(input: String, output: ByteArray, outputIndex: Int, size: Int): Int

    public abstract fun decodeString(input: ByteArray, offset: Int, size: Int): String?
    public companion object {
        // Filled together with isTagEnabledMethod on the first pre-Q call to isTracingEnabled,
        // then reused by every later call.
        public var traceTagApp: Long = 0L
        public var isTagEnabledMethod: Method? = null

        public fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir
            if (cacheDir == null) {
                return null
            }
            // The process and thread ids in the prefix keep names from different threads apart,
            // and the counter suffix gives each thread up to 100 tries, for example
            // ".font1234-1240-0", then "-1", and so on.
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            var i = 0
            while (i < 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile returns false when the name is already taken, so the loop
                    // moves on to the next index instead of reusing an existing file.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (_: IOException) {
                }
                i++
            }
            // Reached only when all 100 names exist or failed with an IOException.
            return null
        }

        public fun beginTrace(sectionName: String) {
            // Section names longer than 127 characters are cut off.
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        public inline fun isAllInOne(themeType: ThemeType): Boolean {
            return themeType.family == CalculatorThemeFamily.ALL_IN_ONE
        }
        public suspend fun awaitClose2(scope: ProducerScope<*>, block: Function0<Unit>) {
            // The context's Job is compared by identity with the scope, so the call is rejected
            // anywhere but directly inside the producer's own coroutine.
            if (coroutineContext[Job] !== scope) {
                Intrinsics.throwIllegalState("awaitClose() can only be invoked from the producer context")
            }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // Runs from finally, so block executes both when the channel closes and when the
                // waiting coroutine is cancelled.
                block()
            }
        }

        public fun getThemeKey(themeType: ThemeType): String {
            // Because this when is used as an expression over ThemeType, adding an enum entry
            // without a key here fails to compile.
            return when (themeType) {
                ThemeType.DIGITAL_CALCULATOR_LIGHT -> "calculator_plus"
                ThemeType.DIGITAL_CALCULATOR_DARK -> "darkulator_plus"
                ThemeType.MATERIAL_LIGHT -> "material_light"
                ThemeType.MATERIAL_DARK -> "material_dark"
                ThemeType.ALL_IN_ONE_LIGHT -> "all_in_one_light"
                ThemeType.ALL_IN_ONE_DARK -> "all_in_one_dark"
            }
        }

        public fun checkState(check: Boolean, message: String, vararg arguments: Any?) {
            // The message is formatted only when check is false, so a passing check costs no
            // string work; for example, checkState(false, "size %d", 3) throws
            // IllegalStateException("size 3").
            check(check) { message.format(*arguments) }
        }

        public fun mapFile(context: Context, fileUri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                val parcelFileDescriptor =
                    contentResolver.openFileDescriptor(fileUri, "r", null) ?: return null

                // Both use blocks close the stream and the descriptor once map returns; a Java
                // mapping stays valid after its channel is closed, so the returned buffer can
                // still be read.
                return parcelFileDescriptor.use { fileDescriptor ->
                    java.io.FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                        val channel: FileChannel = inputStream.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    }
                }
            } catch (_: IOException) {
                // A missing file surfaces as FileNotFoundException, which is an IOException, so it
                // also yields null instead of throwing.
                return null
            }
        }

        // Maps a single power-of-two flag to its bit position, for example 8 to 3 and 512 to 9;
        // combined flags such as 3, or zero, fall through to the exception.
        public fun typeToIndex(type: Int): Int =
            when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }

        /** Tag key under which a [ModelBase] keeps its coroutine scope. */
        private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

        /**
         * Ratio of the longer screen side to the shorter one.
         */
        public inline fun getAspectRatio(context: Context): Float {
            val screenBounds = getScreenBounds(context)
            val screenWidth = screenBounds.width()
            val screenHeight = screenBounds.height()

            val screenLongSide = maxOf(screenWidth, screenHeight).toFloat()
            val screenShortSide = minOf(screenWidth, screenHeight)

            // A short side below 1 is treated as 1 so an empty rect cannot divide by zero; for
            // example, 1080 by 2400 gives 2400 / 1080, about 2.22.
            return screenLongSide / (if (screenShortSide < 1) 1 else screenShortSide)
        }

        public inline fun getScreenBounds(activityContext: Context): Rect {
            // Walks the ContextWrapper chain to the first Activity so the WindowManager belongs to
            // a window; if no Activity is found, the given context is used as is.
            val baseContext = generateSequence(activityContext) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } ?: activityContext

            val windowManager = ContextCompat.getSystemService(baseContext, WindowManager::class.java)
                ?: throw IllegalStateException("The service WindowManager could not be retrieved.")

            val result = when {
                // From Android R on, the current window's bounds are used; older versions fall
                // back to the default display's pixel size.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    windowManager.currentWindowMetrics.bounds
                }
                else -> {
                    val displayMetrics = DisplayMetrics()

                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay.getMetrics(displayMetrics)

                    val displayBounds = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
                    displayBounds
                }
            }

            // An empty rect falls back to the resource display metrics, so callers always get a
            // size taken from some source.
            return if (result.isEmpty) {
                val ds = baseContext.resources.displayMetrics

                Rect(0, 0, ds.widthPixels, ds.heightPixels)
            } else {
                result
            }
        }

        public fun isTracingEnabled (): kotlin.Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later the public API answers directly, and the reflection caches stay
                // unset.
                return Trace.isEnabled()
            }
            try {
                // The reflection lookup runs only once; later calls reuse the cached tag and
                // method.
                if (isTagEnabledMethod == null) {
                    val traceClazz = Trace::class.java

                    traceTagApp = traceClazz.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                        traceClazz.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as kotlin.Boolean
            } catch (exception: Exception) {
                // Exceptions thrown by isTagEnabled itself reach the caller, a RuntimeException as
                // is and anything else wrapped; only lookup and access failures are logged and
                // turned into false.
                if (exception is java.lang.reflect.InvocationTargetException) {
                    val cause = exception.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                       throw RuntimeException(cause)
                    }
                    return false
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
            }
            return false
        }

        public fun copyToFile(inputStream: InputStream, file: File): kotlin.Boolean {
            var ostrm: FileOutputStream? = null
            var result: kotlin.Boolean = false
            // Disk writes are permitted on this thread only for the copy; the finally block
            // restores the previous policy even when copying fails.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            try {
                // Passing false truncates an existing file rather than appending to it.
                ostrm = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1024-byte chunks until read returns -1; the input stream is never
                // closed here, so the caller still owns it.
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    ostrm.write(buffer, 0, bytesRead)
                }
                // Set only after the whole stream was written; any IOException leaves the result
                // false.
                result = true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
                result = false
            } finally {
                try {
                    ostrm?.close()
                } catch (_: IOException) {
                }
                StrictMode.setThreadPolicy(oldPolicy)
            }
            return result
        }
        public inline fun getSystemPropertyLong(name: String, defaultValue: Long, min: Long, max: Long): Long {
            val value = try {
                System.getProperty(name)
            } catch (_: SecurityException) {
                null
            }
            // A missing property, or one hidden by a SecurityException, returns defaultValue
            // without a range check; a set value must parse as a Long and lie in min..max, for
            // example "42" with 1..100 gives 42, while "abc" or "0" throws IllegalStateException.
            if (value != null) {
                val result = value.toLongOrNull()
                    ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
                check(result in min..max) {
                    "System property '$name' should be in range $min..$max, but is '$result'"
                }
                return result
            }
            return defaultValue
        }

        public inline fun getSystemPropertyInt(defaultValue: Int, mask: Int, name: String): Int {
            // Bit 0x08 of the mask lifts the upper bound to Int.MAX_VALUE.
            var max = if ( (mask and 0x08) != 0) Integer.MAX_VALUE else 2097150

            // The lower bound is always 1, so zero or negative property values are rejected.
            return getSystemPropertyLong(name, defaultValue.toLong(), 1.toLong(), max.toLong()).toInt()
        }

    }
}
