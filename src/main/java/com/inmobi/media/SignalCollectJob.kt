/*
 * Passes the context, encoding map and collector config straight to Ll.a and returns its result.
 */
package com.inmobi.media

import android.content.Context
import com.inmobi.media.core.config.models.SignalsConfig

internal suspend fun signalCollectJob(
    context: Context,
    encodingMap: vl,
    config: SignalsConfig.SynapseCollectorConfig
) = Ll.a(context, encodingMap, config)
