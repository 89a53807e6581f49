/*
 * Holds two untyped slots, a and b, whose meaning depends on which constructor or setters filled
 * them. That lets one class act as a protobuf extension writer, a fixed-size byte output, product
 * and billing-flow parameter builders, an HTTP call adapter and callback relay, an ad listener, a
 * preference click handler, a ViewPager insets listener and a font result dispatcher. Each method
 * casts a and b to the types its own role expects, so calling a method from another role fails at
 * those casts. Builder roles need their setters before the matching build method (s and t before
 * i, q before g, r before h). The extension writer needs its constructor to prime b before u runs.
 */
package androidx.datastore.preferences.protobuf

import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.viewpager.widget.ViewPager
import ads.delegates.InterstitialAdDelegate
import billing.BillingFlowParams
import billing.ProductDetails
import billing.ProductDetailsParams
import billing.ProductParams
import bytes.Buffer
import bytes.ByteStrings
import calls.Call
import calls.CallAdapter
import calls.Callback
import calls.ExecutorCall
import calls.HttpCall
import calls.HttpResponse
import calls.Platform
import com.zenrolio.foundation.advertising.provider.content.AdReadyListener
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialPlacement
import com.google.android.gms.internal.play_billing.zzbj
import com.google.android.gms.internal.play_billing.zzbw
import fonts.FontExecutor
import fonts.FontResult
import functions.Transform
import graphics.FontRequestCallback
import graphics.Insets
import holders.ResultHolder
import http.HttpCallback
import http.Request
import json.JsonWriter
import proto.CodedOutput
import proto.ExtendableMessage
import proto.FieldCodec
import proto.Message
import proto.Tags
import proto.WireFieldType
import tasks.CallbackRunnable
import views.OnApplyWindowInsetsListener
import views.ViewCompat
import app.views.WindowInsetsCompat
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.logging.Logger

class i_2 : androidx.preference.p, AdReadyListener, CallAdapter, Callback, HttpCallback, OnApplyWindowInsetsListener {
    /**
     * Primes b with the first extension entry so u can check its number before writing anything;
     * with no entries b stays null and u writes nothing.
     */
    constructor(message: ExtendableMessage) {
        val iterator = (message.extensions.fields.entries as m1_2).iterator()
        a = iterator
        if (iterator.hasNext()) {
            b = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Second slot: the pending extension entry, byte array, offer token, product type, encoded
     * names, Executor, ExecutorCall, HttpCall, ViewPager, Transform, e0_2 or FontExecutor,
     * depending on role.
     */
    @JvmField
    var b: Any? = null

    /**
     * First slot: the extension iterator, q_2 writer, product id or details, params list, names,
     * response Type, Callback, Rect, ad delegate, PreferenceGroup or font callback, depending on
     * role.
     */
    @JvmField
    var a: Any? = null

    constructor(t: Any?, t2: Any?) {
        b = t
        a = t2
    }

    /**
     * Stores its arguments in the opposite slots from the two-argument constructor; the Boolean
     * only selects this overload and is not kept.
     */
    constructor(t: Any?, t2: Any?, any: Boolean) {
        b = t2
        a = t
    }

    constructor() {}

    /**
     * Puts a byte array of the requested size in b and a q_2 over that array in a; f later checks
     * the writer before wrapping the array.
     */
    constructor(size: Int) {
        val buffer = ByteArray(size)
        b = buffer
        val logger: Logger = s_2.b
        a = q_2(buffer, size)
    }

    companion object {
        @JvmStatic
        fun l(vararg strings: String): i_2 {
            return try {
                val buffer = Buffer()
                // Each name is encoded with JsonWriter.writeString, the first byte written is
                // dropped, and the rest is read out, leaving the buffer empty for the next name.
                val encodedNames = Array(strings.size) { i ->
                    JsonWriter.writeString(buffer, strings[i])
                    buffer.readByte()
                    buffer.readByteString(buffer.size)
                }
                // Keeps a copy of the names in a and their encoded forms in b, index for index; an
                // IOException from the buffer becomes an AssertionError.
                i_2(strings.clone(), ByteStrings.of(*encodedNames), false)
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    override fun responseType(): Type {
        return a as Type
    }

    // Writes the pending extension fields whose numbers are below maxAllowedFieldNumber.
    fun u(maxAllowedFieldNumber: Int, output: CodedOutput) {
        val it = a as Iterator<*>
        // Stops at the first entry whose number reaches the limit and leaves it in b for a later
        // call with a larger limit. For pending numbers 3, 7 and 12, u(10, out) writes 3 and 7 and
        // returns with 12 still in b.
        while (true) {
            val next = b as Map.Entry<*, *>?
            if (next == null || (next.key as Tags).number >= maxAllowedFieldNumber) {
                return
            }
            val descriptor = (b as Map.Entry<*, *>).key as Tags
            val value = (b as Map.Entry<*, *>).value
            val defaultCodec = FieldCodec.DEFAULT
            val type = descriptor.type
            val number = descriptor.number
            // A repeated field writes a separate tag before every element rather than one packed
            // run.
            if (descriptor.repeated) {
                for (element in value as List<*>) {
                    if (type == WireFieldType.GROUP) {
                        val message = element as Message
                        // A group is framed by a start-group tag (wire type 3) and an end-group
                        // tag (wire type 4) with the same field number, with the message bytes
                        // between them.
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    FieldCodec.writeElement(output, type, element)
                }
            } else if (type == WireFieldType.GROUP) {
                val message = value as Message
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                FieldCodec.writeElement(output, type, value)
            }
            // Advances to the next entry; once the iterator is exhausted b becomes null, so this
            // and any later call return at once.
            if (it.hasNext()) {
                b = it.next() as Map.Entry<*, *>
                continue
            }
            b = null
        }
    }

    fun s(productId: String?) {
        // Product params keep the id in a and the type in b; i validates both.
        a = productId
    }

    fun p(offerToken: String?) {
        // Null or empty tokens are rejected before storing, so b is left untouched on failure.
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        b = offerToken
    }

    /**
     * Stores the details in a and copies the offer token into b only when an offer with a non-null
     * token exists; otherwise b keeps its earlier value.
     */
    fun q(productDetails: ProductDetails) {
        a = productDetails
        val offer = productDetails.offer()
        if (offer != null) {
            offer.offerToken?.let { token ->
                b = token
            }
        }
    }

    fun r(detailsList: List<ProductDetailsParams>) {
        // Copies the list, so later changes to the caller's list do not reach h.
        a = ArrayList(detailsList)
    }

    fun t(productType: String?) {
        b = productType
    }

    fun f(): j_2 {
        val output = a as q_2
        // Throws IllegalStateException unless the writer's e and f fields are equal, then wraps
        // the same array the writer filled.
        check(output.e - output.f == 0) { "Did not write as much data as expected." }
        return j_2(b as ByteArray)
    }

    fun g(): ProductDetailsParams {
        // Hands a (set through q) and the message to zzbj.zzc, then builds from this holder.
        zzbj.zzc(a as ProductDetails?, "ProductDetails is required for constructing ProductDetailsParams.")
        return ProductDetailsParams(this)
    }

    fun i(): ProductParams {
        val productType = b as String?
        if ("first_party" == productType) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        }
        val productId = a as String?
        if (productId == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        if (productType == null) {
            throw IllegalArgumentException("Product type must be provided.")
        }
        return ProductParams(this)
    }

    fun h(): BillingFlowParams {
        val detailsParamsList = a as ArrayList<*>?
        require(!(detailsParamsList?.isEmpty() ?: true)) { "Details of the products must be provided." }
        val detailsParamsListCopy = a as ArrayList<*>?
        detailsParamsListCopy?.forEach {
            require(it != null) { "ProductDetailsParams cannot be null." }
        }

        return BillingFlowParams().apply {
            // hasSource is read from the first params entry only; the sources of later entries are
            // not consulted.
            hasSource = !((this@i_2.a as ArrayList<*>)[0] as ProductDetailsParams).productDetails.source().isEmpty()
            val hasOldPurchaseInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val noExternalTransactionId = TextUtils.isEmpty(null)
            require(!(hasOldPurchaseInfo && !noExternalTransactionId)) {
                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
            }
            holder = ResultHolder(16)
            extras = ArrayList<Any?>()
            val detailsList = this@i_2.a as ArrayList<*>?
            productDetailsParams = if (detailsList != null) zzbw.zzj(detailsList) else zzbw.zzk()
        }
    }

    fun k(): q_2 {
        return a as q_2
    }

    override fun adapt(call: HttpCall): Any {
        // With an Executor in b, the call is wrapped in an ExecutorCall; with b null, the call is
        // returned unchanged.
        return (b as Executor?)?.let { executor ->
            ExecutorCall(executor, call)
        } ?: call
    }

    override fun onFailure(call: Call, t: Throwable) {
        // Both outcomes are handed to the ExecutorCall's executor, which runs a c_2 built with the
        // Callback from a and the failure or response.
        val executor = (b as ExecutorCall).executor
        val callback = a as Callback

        executor.execute(androidx.fragment.app.c_2(this, callback, t, 16))
    }

    override fun onResponse(call: Call, response: HttpResponse) {
        val executor = (b as ExecutorCall).executor
        val callback = a as Callback

        executor.execute(androidx.fragment.app.c_2(this, callback, response, 15))
    }

    override fun onAdReady(isCachedAd: Boolean) {
    }

    fun m(adConfiguration: InterstitialPlacement, isAdReady: Boolean) {
        // Compares by identity, so an equal but distinct placement does not invoke the Transform.
        if (adConfiguration === (a as InterstitialAdDelegate).exitAppConfiguration) {
            (b as Transform).invoke(isAdReady)
        }
    }

    fun n(request: Request) {
        val call = b as HttpCall
        var response: HttpResponse
        // A non-fatal parse failure goes to j and skips onResponse; fatal throwables are rethrown
        // by Platform.rethrowIfFatal.
        try {
            response = call.parse(request)
        } catch (t: Throwable) {
            Platform.rethrowIfFatal(t)
            j(t)
            return
        }

        // Exceptions from the callback itself are printed rather than routed to onFailure, so each
        // call of n notifies the callback at most once.
        try {
            (a as Callback).onResponse(call, response)
        } catch (t: Throwable) {
            Platform.rethrowIfFatal(t)
            t.printStackTrace()
        }
    }

    fun j(t: Throwable) {
        // Non-fatal exceptions thrown by onFailure are printed and swallowed.
        try {
            (a as Callback).onFailure(b as HttpCall, t)
        } catch (t2: Throwable) {
            Platform.rethrowIfFatal(t2)
            t2.printStackTrace()
        }
    }

    override fun onAdLoaded() {
    }

    override fun d(preference: Preference): Boolean {
        (a as PreferenceGroup).U = Int.MAX_VALUE
        // Cancels any earlier post of i on h before posting it again.
        with(b as androidx.preference.e0_2) {
            h.removeCallbacks(i)
            h.post(i)
        }
        return true
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val viewGroup = (b as ViewPager)

        // Lets the pager handle the insets first; if that consumes them, they are returned without
        // reaching the children.
        val result = ViewCompat.onApplyWindowInsets(v, insets)
        if (result.impl.isConsumed()) {
            return result
        }

        // Reuses the Rect held in a as scratch space, starting from the pager's remaining insets.
        val bounds = (a as Rect)
        bounds.left = result.leftInset()
        bounds.top = result.topInset()
        bounds.right = result.rightInset()
        bounds.bottom = result.bottomInset()

        val childCount = viewGroup.childCount
        // Every child gets the same insets, and each side keeps the smallest value any child
        // leaves. With a left inset of 24 where one child returns 0 and another returns 24, left
        // ends at 0.
        for (i in 0 until childCount) {
            val childInsets = ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), result)
            bounds.left = Math.min(childInsets.leftInset(), bounds.left)
            bounds.top = Math.min(childInsets.topInset(), bounds.top)
            bounds.right = Math.min(childInsets.rightInset(), bounds.right)
            bounds.bottom = Math.min(childInsets.bottomInset(), bounds.bottom)
        }
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        // Starts from result so its other insets carry over, replacing only the system window
        // insets with the per-side minimums.
        val builder = WindowInsetsCompat.Builder(result)
        val systemInsets = Insets.of(left, top, right, bottom)
        val builderImpl = builder.impl
        builderImpl.setSystemWindowInsets(systemInsets)
        return builderImpl.build()
    }

    fun o(result: FontResult) {
        // Both outcomes are posted to the executor in b instead of calling the callback directly
        // on this thread.
        val executor = b as FontExecutor
        val callback = a as FontRequestCallback
        val status = result.status
        // A zero status carries the retrieved typeface; any other value is passed on as the failure reason.
        if (status == 0) {
            val typeface: Typeface = result.typeface
            executor.execute(androidx.recyclerview.widget.g_2(callback, typeface, 10, false))
            return
        }
        executor.execute(CallbackRunnable(callback, status, 1))
    }
}
