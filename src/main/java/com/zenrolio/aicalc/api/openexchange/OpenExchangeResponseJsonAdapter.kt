package com.zenrolio.aicalc.api.openexchange

import unnamed.c52
import unnamed.d52
import unnamed.f32
import unnamed.ll2
import unnamed.oi4
import unnamed.qi4
import unnamed.vf

class OpenExchangeResponseJsonAdapter(
    moshi: ll2
) : f32<OpenExchangeResponse>() {

    /**
     * Each name's position here is the index matched by the when branches below; keep both in
     * step.
     */
    private val options: vf =
        vf.o("timestamp", "base", "rates")

    private val longAdapter: f32<Long> = moshi.a(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "timestamp"
    )

    private val stringAdapter: f32<String> = moshi.a(
        String::class.java,
        emptySet(),
        "base"
    )

    /**
     * Map values use the boxed Double because generic type arguments cannot be primitive.
     */
    private val mapAdapter: f32<Map<String, Double>> = moshi.a(
        oi4(
            null,
            Map::class.java,
            String::class.java,
            Double::class.javaObjectType
        ),
        emptySet(),
        "rates"
    )

    /**
     * A field given as null throws at once. A field absent after the loop throws at the end. No
     * defaults apply.
     */
    override fun a(reader: c52): OpenExchangeResponse {
        var timestamp: Long? = null
        var base: String? = null
        var rates: Map<String, Double>? = null

        reader.c()
        while (reader.I()) {
            when (reader.I0(options)) {
                0 -> timestamp =
                    longAdapter.a(reader) ?: throw qi4.p(
                        "timestamp",
                        "timestamp",
                        reader
                    )
                1 -> base =
                    stringAdapter.a(reader) ?: throw qi4.p(
                        "base",
                        "base",
                        reader
                    )
                2 -> rates =
                    mapAdapter.a(reader) ?: throw qi4.p(
                        "rates",
                        "rates",
                        reader
                    )
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.J0()
                    reader.L0()
                }
            }
        }
        reader.p()

        return OpenExchangeResponse(
            timestamp = timestamp ?: throw qi4.i("timestamp", "timestamp", reader),
            base = base ?: throw qi4.i("base", "base", reader),
            rates = rates ?: throw qi4.i("rates", "rates", reader)
        )
    }

    /**
     * Only non-null values are written; a null argument throws.
     */
    override fun c(writer: d52, value: OpenExchangeResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Fields are written in the same order as the options list.
        writer.e()
        writer.A("timestamp")
        longAdapter.c(writer, value.timestamp)
        writer.A("base")
        stringAdapter.c(writer, value.base)
        writer.A("rates")
        mapAdapter.c(writer, value.rates)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenExchangeResponse)"
}
