package unnamed

import dramerex.ResultFuture
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.media3.common.ParserException
import com.zenrolio.foundation.android.userinteraction.utils.ConfigurationMissingException
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.util.Arrays
import java.util.Locale
import java.util.Properties
import java.util.regex.Matcher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException

abstract class AndroidUtils {
    abstract fun dispatchValue(target: ValueTarget, value: Any?)

    companion object {
        @JvmField
        var cronetLogger: TelemetryLogger? = null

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
            // True only on SDK 34, and only for a NoSuchMethodError whose message names this
            // exception's constructor. Any other error or platform level gives false.
            return DeviceInfo.sdkInt == 34 && e is NoSuchMethodError && e.message != null &&
                    e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        @JvmStatic
        fun isMissingResourceBusyExceptionConstructor(e: Throwable): Boolean {
            return DeviceInfo.sdkInt == 34 && e is NoSuchMethodError && e.message != null &&
                    e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        @JvmStatic
        fun runDelayedUpdate(
            queue: TaskQueue,
            delay: Long,
            cb: TaskAction
        ) {
            val timeSource = TimeSource.DEFAULT
            Checks.check(3, timeSource)
            val spec = TaskSpec(DelayTime(delay), timeSource)
            val task = queue.Task(spec.key, spec.onStart, spec.policy, TaskDefaults.DISPATCHER, cb, spec.onFinish)
            queue.enqueue(task, false)
        }

        // In a right-to-left default locale, wraps the text in the Unicode isolate marks U+2066
        // and U+2069 so it keeps its own direction inside surrounding text. Otherwise it is
        // returned unchanged.
        @JvmStatic
        fun isolateForLocale(text: String): String {
            return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                    View.LAYOUT_DIRECTION_RTL
            ) {
                StringConcat.concat("\u2066", text, "\u2069")
            } else {
                text
            }
        }

        @JvmStatic
        fun throwConfigurationMissing(cls: Class<*>) {
            throw ConfigurationMissingException(
                StringConcat.concat(
                    "No configuration was provided. Either pass it directly or make your Application class implement ",
                    cls.simpleName,
                    " interface"
                )
            )
        }

        // ---------------------------
        // Network information
        // ---------------------------
        @JvmStatic
        fun getNetworkInfoType(context: Context): Int {
            // Returns the ordinal of the active network's detailed state. Returns -1 when the
            // permission is not granted or there is no active network.
            if (context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null) {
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
            // Transports are tested in this order and the first match wins, so a network with
            // several transports reports only one. Returns -1 without the permission, for null
            // capabilities, or when none match.
            if (context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0 &&
                networkCapabilities != null
            ) {
                when {
                    networkCapabilities.hasTransport(3) -> return 9
                    networkCapabilities.hasTransport(1) -> return 1
                    networkCapabilities.hasTransport(0) -> return 0
                }
            }
            return -1
        }

        @JvmStatic
        fun getCellularNetworkType(context: Context): Int {
            // On Tiramisu and later the basic phone-state permission is also accepted. Without
            // either permission the result is the unknown type rather than an exception.
            return if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0 ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        context.checkSelfPermission("android.permission.READ_BASIC_PHONE_STATE") == 0)
            ) {
                context.getSystemService(TelephonyManager::class.java)!!.dataNetworkType
            } else {
                TelephonyManager.NETWORK_TYPE_UNKNOWN
            }
        }

        // The string is a method name followed by its JVM descriptor, for example
        // "foo(ILjava/lang/String;)V". A method matches only when the rebuilt name and descriptor
        // equal it exactly. Containers other than JavaClassHolder give null.
        @JvmStatic
        @Throws(IOException::class)
        fun findDeclaredMethod(container: ClassContainer, str: String): Method? {
            if (container !is JavaClassHolder) return null
            val name = BlankChecks.substringBefore(str, '(')
            // Constructors cannot be resolved here and are rejected rather than reported as not
            // found.
            if ("<init>" == name) {
                throw UnsupportedOperationException("Generic Java constructors are not supported: $container/$str")
            }
            for (method in container.targetClass().declaredMethods) {
                if (Analytics.areEqual(method.name, name)) {
                    val sb = StringBuilder()
                    sb.append(method.name)
                    sb.append("(")
                    for (type in method.parameterTypes) {
                        appendTypeDescriptor(sb, type)
                    }
                    sb.append(")")
                    appendTypeDescriptor(sb, method.returnType)
                    if (sb.toString() == str) {
                        return method
                    }
                }
            }
            return null
        }

        // 构造 JVM 类型描述符, 例如 Ljava/lang/String;
        @JvmStatic
        @Throws(IOException::class)
        fun appendTypeDescriptor(sb: StringBuilder, type: Class<*>) {
            var currentType = type
            // Each array dimension adds one '[' before the element type, so int[][] becomes "[[I".
            while (currentType.isArray) {
                sb.append("[")
                currentType = currentType.componentType
            }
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
                    // Binary names keep '$' for nested classes, so Map.Entry becomes
                    // "Ljava/util/Map$Entry;".
                    sb.append(currentType.name.replace('.', '/'))
                    sb.append(";")
                }
            }
        }

        @JvmStatic
        fun formatDecimal(str: String): String {
            // Any input that BigDecimal cannot parse, such as an empty or non-numeric string,
            // yields an empty string instead of an exception.
            return try {
                NumberFormats.current().createFormat(2, 0).format(BigDecimal(str))
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 返回父类型
         */
        @JvmStatic
        fun getGenericSupertype(type: Type): Type {
            val rawType = getRawClass(type)
            val superclass = rawType!!.genericSuperclass
            return GenericTypes.resolve(type, rawType, superclass)
        }

        @JvmStatic
        fun getMapTypeArguments(type: Type, cls: Class<*>): Array<out Type>? {
            // Properties is typed as a raw map of objects, so its key and value types are forced
            // to String.
            if (type === Properties::class.java) {
                return arrayOf(String::class.java, String::class.java)
            }
            return if (java.util.Map::class.java.isAssignableFrom(cls)) {
                val k = GenericTypes.resolve(type, cls, GenericTypes.getSupertype(type, cls, java.util.Map::class.java))
                if (k is ParameterizedType) {
                    k.actualTypeArguments
                } else {
                    // A raw map with no type arguments resolves to Object for both key and value.
                    arrayOf(Any::class.java, Any::class.java)
                }
            } else {
                RatingDebugPreferenceListener.failIllegalArgument()
                null
            }
        }

        @JvmStatic
        fun getCollectionElementType(type: Type): Type? {
            if (Collection::class.java.isAssignableFrom(Collection::class.java)) {
                var k = GenericTypes.resolve(
                    type,
                    Collection::class.java,
                    GenericTypes.getSupertype(type, Collection::class.java, Collection::class.java)
                )
                if (k is WildcardType) {
                    k = k.upperBounds[0]
                }
                return if (k is ParameterizedType) {
                    k.actualTypeArguments[0]
                } else {
                    Any::class.java
                }
            }
            RatingDebugPreferenceListener.failIllegalArgument()
            return null
        }

        @JvmStatic
        fun getArrayComponentType(type: Type): Type? {
            // Returns null for a Class that is not an array.
            return if (type is GenericArrayType) {
                type.genericComponentType
            } else {
                (type as? Class<*>)?.componentType
            }
        }

        @JvmStatic
        fun getRawClass(type: Type?): Class<*>? {
            return when (type) {
                is java.lang.Class<*> -> type
                is ParameterizedType -> type.rawType as java.lang.Class<*>
                is GenericArrayType -> {
                    // Creates a zero-length array only to obtain the array class of the
                    // component's raw type.
                    val cls = getRawClass(type.genericComponentType)
                    java.lang.reflect.Array.newInstance(cls, 0)::class.java
                }

                is TypeVariable<*> -> {
                    // A type variable has no single raw class, so Object is used.
                    Any::class.java
                }

                is WildcardType -> {
                    // A wildcard is reduced to its first upper bound, which is Object for "?" and
                    // "? super T".
                    getRawClass(type.upperBounds[0])
                }

                else -> {
                    RatingDebugPreferenceListener.failIllegalArgumentParts(
                        "Expected a Class, ParameterizedType, or GenericArrayType, but <",
                        type,
                        "> is of type ",
                        type?.let { it.javaClass.name } ?: "null"
                    )
                    null
                }
            }
        }

        @JvmStatic
        fun typesEqual(type: Type?, other: Type?): Boolean {
            if (type === other) {
                return true
            }
            // A Class and a GenericArrayType are equal when their component types are, so String[]
            // matches a generic array of String.
            if (type is Class<*>) {
                if (other is GenericArrayType) {
                    return typesEqual(type.componentType, other.genericComponentType)
                }
                return type == other
            }
            if (type is ParameterizedType) {
                if (other !is ParameterizedType) {
                    return false
                }
                // SimpleParameterizedType exposes its own argument array, which is read instead of
                // actualTypeArguments.
                val typeArgs = if (type is SimpleParameterizedType) type.typeArguments else type.actualTypeArguments
                val otherArgs = if (other is SimpleParameterizedType) other.typeArguments else other.actualTypeArguments
                return typesEqual(type.ownerType, other.ownerType) && type.rawType == other.rawType &&
                        Arrays.equals(typeArgs, otherArgs)
            }
            if (type is GenericArrayType) {
                if (other is Class<*>) {
                    return typesEqual(other.componentType, type.genericComponentType)
                }
                if (other !is GenericArrayType) {
                    return false
                }
                return typesEqual(type.genericComponentType, other.genericComponentType)
            }
            if (type is WildcardType) {
                if (other !is WildcardType) {
                    return false
                }
                return Arrays.equals(type.upperBounds, other.upperBounds) &&
                        Arrays.equals(type.lowerBounds, other.lowerBounds)
            }
            if (type is TypeVariable<*>) {
                if (other !is TypeVariable<*>) {
                    return false
                }
                // Type variables are equal only when they share both the declaring element and the
                // name. Same-named variables of different declarations are not equal.
                if (type.genericDeclaration === other.genericDeclaration && type.name == other.name) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun checkCondition(message: String, condition: Boolean) {
            if (!condition) {
                throw ParserException.a(null, message)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findWavChunk(chunkId: Int, input: ChunkInput, reference: ParsableBytes): ChunkHeader {
            // The header is peeked, so the input is not advanced. A matching chunk is returned
            // with the input still positioned at its header.
            var chunkHeader: ChunkHeader = ChunkHeader.peek(input, reference)
            var id: Int
            while (true) {
                id = chunkHeader.id
                if (id == chunkId) {
                    return chunkHeader
                }
                MiscUtils2.logPrefixedInt(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val size = chunkHeader.size
                // The skip covers the 8-byte chunk header plus the body. An odd-sized body is
                // followed by one pad byte. For example, size 13 skips 22 bytes.
                var skipAmount = 8L + size
                if (size % 2L != 0L) {
                    skipAmount = 9L + size
                }
                // skipFully takes an Int, so a skip that does not fit in one is reported as a
                // parse error rather than truncated.
                if (skipAmount > 2147483647L) {
                    break
                }
                input.skipFully(skipAmount.toInt())
                chunkHeader = ChunkHeader.peek(input, reference)
            }
            throw ParserException.b("Chunk is too large (~2GB+) to skip; id: " + id)
        }

        // Checks whether the input starts with a RIFF/RF64 header of form type WAVE.
        @JvmStatic
        @Throws(IOException::class)
        fun isWavHeader(input: ChunkInput): Boolean {
            val parsableByteArray = ParsableBytes(8)
            val chunkIdHeader: ChunkHeader = ChunkHeader.peek(input, parsableByteArray)
            if (chunkIdHeader.id != 1380533830 && chunkIdHeader.id != 1380333108) return false

            // Reads the 4 bytes at the start of the peek buffer again, now filled with the form
            // type, and rewinds so readInt reads them.
            input.peekFully(0, parsableByteArray.data, 4)
            parsableByteArray.setPosition(0)

            val waveHeader = parsableByteArray.readInt()
            if (waveHeader != 1463899717) {
                ProductUtils.logWarning("WavHeaderReader", "Unsupported form type: $waveHeader")
                return false
            }
            return true
        }

        @JvmStatic
        fun resetCallback(scope: ScopeHolder) {
            (scope as DelegatingJob).complete(null)
        }

        @JvmStatic
        fun mergeExceptions(critical: Exception, nonCritical: Exception): ResultFuture {
            return MiscUtils2.failedFuture(nonCritical)
        }

        @JvmStatic
        fun getCronetLogger(context: Context, sourceType: TelemetrySource): TelemetryLogger {
            synchronized(AndroidUtils::class.java) {
                // Creation is attempted only while no logger is cached and only on API level R and
                // later. The manifest flag defaults to enabled for the platform and Play Services
                // sources.
                if (cronetLogger == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val defaultEnabled = sourceType == TelemetrySource.CRONET_SOURCE_PLATFORM ||
                            sourceType == TelemetrySource.CRONET_SOURCE_PLAY_SERVICES
                    if (ManifestMetadata.load(context).getBoolean("android.net.http.EnableTelemetry", defaultEnabled)) {
                        try {
                            cronetLogger = TelemetryLoggerImpl(1)
                        } catch (e: Exception) {
                            // A failure is logged and not thrown. The fallback logger below is
                            // then cached, so creation is not retried on later calls.
                            Log.e("qf0", "Exception creating an instance of CronetLoggerImpl", e)
                        }
                    }
                }
                // The lock on the class makes every caller see the same cached instance.
                return cronetLogger ?: FallbackTelemetryLogger().also { cronetLogger = it }
            }
        }

        // Only checks that the argument is non-null.
        @JvmStatic
        fun verifyNotNull(descriptor: Descriptor) {
        }

        @JvmStatic
        fun createLogger(target: LogTarget, name: String): TaggedLogger {
            val adapter = LogTargetAdapter(target)
            return TaggedLogger(name, adapter)
        }

        @JvmStatic
        fun withTimeoutInternal(coroutine: TimeoutJob, block: SuspendBlock): Any? {
            // The timeout is registered before the block runs. Disposing its handle on completion
            // keeps it from firing after the block has finished.
            val handle = IconUtils.getDelay(coroutine.continuation.context)
                .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.runContext)
            CoroutineHelpers.attachHandler(coroutine, true, HandleDisposer(handle))
            return MiscUtils.runWithCoroutine(coroutine, false, coroutine, block)
        }

        @JvmStatic
        suspend fun withTimeout(timeoutMillis: Long, block: SuspendBlock): Any? {
            // A zero or negative timeout throws before the block is started.
            if (timeoutMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
            return suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                withTimeoutInternal(TimeoutJob(timeoutMillis, cont), block)
            }
        }

        @JvmStatic
        suspend fun withTimeoutMillis(timeout: Long, block: SuspendBlock): Any? {
            return withTimeout(IconUtils.toMillis(timeout), block)
        }

        @JvmStatic
        suspend fun withTimeoutOrNull(timeoutMillis: Long, block: SuspendBlock): Any? {
            // A zero or negative timeout returns null without running the block.
            if (timeoutMillis <= 0L) return null
            var coroutine: TimeoutJob? = null
            return try {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val timeoutJob = TimeoutJob(timeoutMillis, cont)
                    coroutine = timeoutJob
                    withTimeoutInternal(timeoutJob, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Only a timeout raised by this call's own coroutine turns into null.
                if (e.a !== coroutine) {
                    throw e
                }
                null
            }
        }

        @JvmStatic
        fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean {
            return activity.shouldShowRequestPermissionRationale(permission)
        }

        @JvmStatic
        fun hasSource(motionEvent: MotionEvent, source: Int): Boolean {
            // True only when every bit of source is set in the event's source, so a combined
            // source value requires all of its bits.
            return (motionEvent.getSource() and source) == source
        }

        @JvmStatic
        fun getCoroutineStackFrame(frame: ContinuationFrame): StackTraceElement? {
            val c = frame.javaClass.getAnnotation(StackFrameMetadata::class.java)
            // Frames without the metadata annotation, or with a version below 1, produce no stack
            // element.
            if (c == null || c.version < 1) {
                return null
            }
            var coroutineIndex = 0
            // RestrictedFrame instances skip the label lookup and always use index 0.
            if (frame !is RestrictedFrame) {
                coroutineIndex = try {
                    val labelField = frame.javaClass.getDeclaredField("label")
                    labelField.isAccessible = true
                    val labelObj = labelField.get(frame)
                    val labelInt = (labelObj as? Int) ?: 0
                    // The label is read reflectively and reduced by one to index lineNumbers. A
                    // label of 0 or a failed read gives -1, which becomes line number -1.
                    labelInt - 1
                } catch (unused: Exception) {
                    -1
                }
            }
            val lineNumber = if (coroutineIndex >= 0) c.lineNumbers[coroutineIndex] else -1
            val contextPrefix = ModuleNames.of(frame)
            val className = if (contextPrefix == null) {
                c.className
            } else {
                StringBuilder(contextPrefix).append('/').append(c.className).toString()
            }
            return StackTraceElement(className, c.methodName, c.sourceFile, lineNumber)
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
            return context.registerReceiver(receiver, intentFilter, broadcastPermission, handler, flags)
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, text: CharSequence): MatchResultHolder? {
            // find(0) resets the matcher and searches from the start of the input, so any earlier
            // matcher position is ignored.
            if (!matcher.find(0)) {
                return null
            }
            return MatchResultHolder(matcher, text)
        }

        @JvmStatic
        fun asJsonDecoder(decoder: ValueDecoder): JsonValueDecoder? {
            val jsonDecoder = decoder as? JsonValueDecoder
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            RatingDebugPreferenceListener.failUnexpectedType(
                KClassFactory.of(decoder.javaClass),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
            )
            return null
        }

        @JvmStatic
        fun asJsonEncoder(encoder: ValueEncoder): JsonValueEncoder? {
            val jsonEncoder = encoder as? JsonValueEncoder
            if (jsonEncoder != null) {
                return jsonEncoder
            }
            RatingDebugPreferenceListener.failUnexpectedType(
                KClassFactory.of(encoder.javaClass),
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
            )
            return null
        }

        @JvmStatic
        fun dropHistoryTable(database: DatabaseHandle) {
            database.db.execSQL("DROP TABLE IF EXISTS NumberCalculatorHistoryRecord")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeOrientedBitmap(length: Int, data: ByteArray): Bitmap {
            // Undecodable data fails here before the EXIF data is read.
            val defaultBitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw ParserException.a(IllegalStateException(), "Could not decode image data")

            val exif = ByteArrayInputStream(data).use { inputStream ->
                ExifData(inputStream)
            }
            val attribute = exif.getAttribute("Orientation")
            // A missing or non-numeric Orientation tag is treated as 1, which leaves the image
            // unrotated.
            val exifOrientation = if (attribute != null) {
                try {
                    attribute.getIntValue(exif.byteOrder)
                } catch (e: NumberFormatException) {
                    1
                }
            } else {
                1
            }
            // Only the rotation implied by each EXIF value is applied. For example, 6 rotates by
            // 90 degrees and 3 by 180. Mirroring is not applied.
            val orientation = when (exifOrientation) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            if (orientation != 0) {
                val matrix = Matrix()
                matrix.postRotate(orientation.toFloat())
                // A new bitmap is returned for a non-zero rotation. Width and height swap for 90
                // and 270 degrees.
                return Bitmap.createBitmap(defaultBitmap, 0, 0, defaultBitmap.width, defaultBitmap.height, matrix, false)
            } else {
                return defaultBitmap
            }
        }

        @JvmStatic
        fun combineFlags(flags: Set<FlagOption>): Int {
            var result = 0
            // An empty set gives 0. Duplicate bits are merged by the OR.
            for (flag in flags) {
                result = result or flag.value
            }
            return result
        }

        @JvmStatic
        fun descriptorHashCode(descriptor: Descriptor, typeParameters: Array<Descriptor>): Int {
            // Combines the serial name, the type parameters, the element serial names and the
            // element kinds, each folded with the factor 31. Descriptors that differ in any of
            // these can hash differently.
            val result = descriptor.serialName().hashCode() * 31 + Arrays.hashCode(typeParameters)
            val elements = ElementDescriptors(descriptor)
            var kindsHash = 1
            var namesHash = 1
            val namesIterator = elements.iterator() as ElementIterator
            while (namesIterator.hasNext()) {
                val name = (namesIterator.next() as Descriptor).serialName()
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            // A fresh iterator is needed because the first pass has exhausted the previous one.
            val kindsIterator = elements.iterator() as ElementIterator
            while (kindsIterator.hasNext()) {
                val kind = (kindsIterator.next() as Descriptor).kind()
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }
    }
}
