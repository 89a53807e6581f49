/*
 * Fetches app settings from a remote config endpoint, reshapes the JSON reply and stores it,
 * keeping timing state that throttles later fetches. fetchAppSettingsFromCld builds a
 * ConfigLoaderRequest and hands a fetch job to executeCldFetch. On a non-null result,
 * executeCldFetch records the refresh time, saves the result and launches follow-up jobs. On the
 * request side, fetchWithRetries calls fetchAndParse, which builds the URL in requestSettingsJson,
 * sends it through retryingRequester and rewrites the body in parseCldResponse.
 * shouldFetchSettings reads fetchInProgress, lastFetchTime and lastRefreshTime to decide whether a
 * new fetch may start, and most tuning values come from flags with inline defaults.
 */
package dramerex

import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.android.libraries.ads.mobile.sdk.internal.initialization.ConfigLoaderRequest
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AdRequestService
import unnamed.AppSettingsSource
import unnamed.Clock
import unnamed.ErrorLogger
import unnamed.FlagDefaults
import unnamed.LengthComparator
import unnamed.LoadResult2
import unnamed.NetworkClient
import unnamed.RequestTracker

/**
 * Acts as both a ConfigLoaderBase and an AppSettingsSource; the coroutine scope runs the
 * fire-and-forget jobs launched after refreshes and fetches.
 */
class ConfigLoader(
    val ioDispatcher: CoroutineContext,
    val scope: CoroutineScope,
    val context: Context,
    val settingsProvider: SettingsProvider,
    val sdkVersion: String,
    val networkClient: NetworkClient,
    val settingsStore: SettingsStore,
    val appSettingsCache: AppSettingsCache,
    val errorLogger: ErrorLogger,
    val clock: Clock,
    val flags: Flags,
    val requestInfoProvider: RequestInfoProvider,
    val adUnitRegistry: AdUnitRegistry,
    val retryingRequester: AdRequestService,
    val languageResolver: LanguageResolver,
    val requestTracker: RequestTracker,
) : ConfigLoaderBase(), AppSettingsSource {
    /**
     * Guards the writes to lastRefreshTime and fetchInProgress and the read in
     * getTimeSinceLastRefresh.
     */
    val mutex = Mutex()
    /**
     * Times are elapsed realtime since boot, stored as Durations; Duration.ZERO means nothing has
     * been recorded, and shouldFetchSettings then skips the throttle check.
     */
    var lastFetchTime: Duration = Duration.ZERO
    /**
     * Set by executeCldFetch on each non-null fetch; while ZERO, getTimeSinceLastRefresh returns 0
     * and shouldFetchSettings skips the refresh-interval check.
     */
    var lastRefreshTime: Duration = Duration.ZERO
    /**
     * While true, shouldFetchSettings refuses to start another fetch; fetchAppSettingsFromCld
     * clears it once its fetch returns.
     */
    var fetchInProgress: Boolean = false

    /**
     * Settings requests go through the delayed refreshIfStale path, keyed on the request's ad unit
     * id.
     */
    override suspend fun fetchSettings(request: BaseRequest) {
        refreshIfStale(request.adUnitId)
    }

    /**
     * Launches the refresh in the scope and returns success at once, so the result only says the
     * job was started, not that it succeeded.
     */
    override suspend fun refresh(): LoadResult2<Unit> {
        scope.launch(EmptyCoroutineContext, block = LaunchBlock(ConfigLoaderRefresh(this, null), null))
        return LoadSuccess(Unit)
    }

    /**
     * Builds the settings HTTP request. The app id is tried against the app id regex, then the
     * beta regex, then the ad unit id is tried against its regex. The first pattern that matches
     * with at least two groups supplies the identifying parameters, and a LoadError with
     * INVALID_REQUEST is returned when none does.
     */
    suspend fun requestSettingsJson(request: ConfigLoaderRequest): LoadResult2<*> {
        var baseUrl = "https://googleads.g.doubleclick.net"
        val languageCode = LanguageResolver.resolve(languageResolver.source).language
        // A resolved language code of "ru", in any letter case, swaps the host; the path and
        // parameters stay the same.
        if (languageCode != null && languageCode.lowercase() == "ru") {
            baseUrl = "https://mediation.goog"
        }

        val requestBuilder = RequestBuilder()
        requestBuilder.setUrl("$baseUrl/getconfig/pubsetting")
        requestBuilder.addParam("app_name", request.packageName)
        requestBuilder.addParam("eid", request.experimentIds)
        requestBuilder.addParam("js", request.afmaVersion)
        // Omitted when the version code is null, as happens when the package lookup failed.
        request.versionCode?.let {
            requestBuilder.addParam("vnm", it.toInt().toString())
        }
        // aie=1 is added only while the tracker reports itself active.
        val request_tracker_instance = requestTracker.get() as RequestTrackerState
        if (request_tracker_instance.isActive()) {
            requestBuilder.addParam("aie", "1")
        }

        var clientId: String? = null
        var miscInfo: String? = null
        val appId = request.appId
        val appIdM = flags
        // With the default pattern, "ca-app-pub-123~456" yields group 1 "ca-app-pub-123" as the
        // client parameter and group 2 "456" as admob_appcc, and the request is returned without
        // trying the other patterns.
        val appIdRegex = appIdM.getFlag("gads:ad_mob_app_id_regex", FlagReader.STRING, "^(ca-app-pub-[a-zA-Z0-9\\-]+)~(.*)$") as String
        val app_id_pattern_matcher = Regex(appIdRegex)
        val matcher = app_id_pattern_matcher.find(appId)
        if (matcher != null) {
            if (matcher.groupValues.size > 2) {
                clientId = matcher.groupValues[1]
                miscInfo = matcher.groupValues[2]
                requestBuilder.addParam(ClientKey.CLIENT.paramName(), clientId)
                requestBuilder.addParam("admob_appcc", miscInfo)
                return LoadSuccess(requestBuilder.build())
            }
        }
        // With the default pattern, "/6499~abc" gives iu "/6499" and msid "abc".
        val regex = appIdM.getFlag("gads:ad_manager_beta_app_id_regex", FlagReader.STRING, "^(\\/\\d+)~(.*)$") as String
        val app_id_pattern_matcher2 = Regex(regex)
        val matcher2 = app_id_pattern_matcher2.find(appId)
        if (matcher2 != null) {
            if (matcher2.groupValues.size > 2) {
                requestBuilder.addParam("iu", matcher2.groupValues[1])
                requestBuilder.addParam("msid", matcher2.groupValues[2])
                return LoadSuccess(requestBuilder.build())
            }
        }
        // Reached only when neither app id pattern matched; the ad unit id must then supply client
        // and slotname, and a null ad unit id ends with "No client id found."
        val unitId = request.adUnitId
        if (unitId != null) {
            val adUnitPatternMatcher = Regex(appIdM.adUnitIdRegex())
            val adUnitPatternMatcher3 = adUnitPatternMatcher.find(unitId)
            if (adUnitPatternMatcher3 != null) {
                if (adUnitPatternMatcher3.groupValues.size > 2) {
                    requestBuilder.addParam("client", adUnitPatternMatcher3.groupValues[1])
                    requestBuilder.addParam("slotname", adUnitPatternMatcher3.groupValues[2])
                    return LoadSuccess(requestBuilder.build())
                }
            }
            return LoadError("No ad unit id match found.", ErrorCode.INVALID_REQUEST)
        } else {
            return LoadError("No client id found.", ErrorCode.INVALID_REQUEST)
        }
    }

    /**
     * Runs the given fetch, and a non-null JsonObject counts as success. Exceptions are caught and
     * logged as non-fatal; both a null result and an exception launch the failure job and return
     * false.
     */
    suspend fun executeCldFetch(fetch: suspend () -> JsonObject?): Boolean {
        try {
            val result = fetch()
            if (result != null) {
                mutex.withLock {
                    // Recorded under the mutex so shouldFetchSettings and getTimeSinceLastRefresh
                    // see a consistent value; the elapsed clock is not moved by wall-clock
                    // changes.
                    lastRefreshTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                }
                // The store is given wall-clock milliseconds, unlike the elapsed-time field set
                // just above.
                settingsStore.save(result, System.currentTimeMillis())
                scope.launch(EmptyCoroutineContext, block = LaunchBlock(ExecuteCldFetchJob(this, null), null))
                return true
            }
        } catch (e: Exception) {
            val log = SdkLog.get()
            log.options().isFatal = false
            log.log(e)
            (errorLogger as DefaultErrorLogger).log("ConfigLoader.executeCldFetch", e)
        }
        scope.launch(EmptyCoroutineContext, block = LaunchBlock(CldFetchFailedJob(this, null), null))
        return false
    }

    /**
     * Rewrites the raw config response in place into the layout saved as app settings and wraps it
     * as a string in a result object; a missing status, or any status other than 1, yields a
     * LoadError.
     */
    fun parseCldResponse(obj: JsonObject): LoadResult2<*> {
        val statusElement = obj.get("status")
        if (statusElement == null || statusElement.asInt != 1) {
            return LoadError("Response status not OK - $statusElement")
        }

        // Passed to SettingsJson.isTrueish for every flag-like field checked below.
        val trueishValues = flags.getFlag(
            "gads:is_trueish_values",
            FlagReader.STRING_LIST,
            listOf("true", "t", "yes", "y", "1")) as List<String>

        // common_settings is created when absent and gathers app-wide values; app_id is copied
        // into it only if not already set there.
        val commonSettings = SettingsJson.getOrAddObject(obj, "common_settings")
        SettingsJson.putIfAbsent(commonSettings, "app_id", obj.get("app_id"))
        obj.remove("prefetch_directive")
        obj.remove("persistable_banner_ad_unit_ids")
        var expParamElement: JsonObject? = null
        try {
            expParamElement = obj.getAsJsonObject("exp_param")
        } catch (_: Exception) { }
        // A missing or non-object exp_param gives an empty set, and duplicate loeid strings
        // collapse; exp_param is removed only when at least one loeid was found.
        val loeidSet = if (expParamElement != null) {
            SettingsJson.getArray(expParamElement, "loeid")
        } else {
            null
        }
        val loeidList = if (loeidSet != null) {
            loeidSet.map { it.asString }.toSet()
        } else {
            mutableSetOf()
        }

        if (loeidList.isNotEmpty()) {
            commonSettings.add("loeid", Gson().toJsonTree(loeidList.toList()))
            obj.remove("exp_param")
        }

        // The default TTL is 3 days, which is 3 × 86400 = 259200 seconds; an existing value is
        // never replaced.
        if (!obj.has("cache_ttl_sec")) {
            obj.addProperty("cache_ttl_sec", (flags.getFlag(
                "gads:default_cld_ttl_secs", FlagReader.DURATION_SECONDS, 3.toDuration(DurationUnit.DAYS)) as Duration).toLong(DurationUnit.SECONDS))
        }

        // Renames the older key, overwriting any existing ad_unit_id_settings entry.
        val adUnitSettings = SettingsJson.getArray(obj, "ad_unit_settings")
        if (adUnitSettings != null) {
            obj.add("ad_unit_id_settings", adUnitSettings)
            obj.remove("ad_unit_settings")
        }

        val adUnitIdSettings = SettingsJson.getArray(obj, "ad_unit_id_settings")
        if (adUnitIdSettings != null) {
            // Copies a trueish is_mediation value into that entry's request_signals object,
            // creating the object if needed.
            adUnitIdSettings.forEach { elem ->
                if (elem.isJsonObject) {
                    val elemObj = elem.asJsonObject
                    val isMediationElem = elemObj.get("is_mediation")
                    if (SettingsJson.isTrueish(isMediationElem, trueishValues)) {
                        SettingsJson.getOrAddObject(elemObj, "request_signals").add("is_mediation", isMediationElem)
                    }
                }
            }

            // Only ids that fully match the inventory-unit regex are grouped by format; with the
            // default regex that is a slash, digits and an optional path. Entries missing an id or
            // a format are skipped.
            val ad_manager_inventory_unit_regex = flags.getFlag("gads:ad_manager_inventory_unit_regex", FlagReader.STRING, "^/(\\d+)(/.*)?$") as String
            val ad_manager_inventory_unit_pattern_matcher = Regex(ad_manager_inventory_unit_regex)
            val formatToAdUnitIdsMap = mutableMapOf<String, MutableList<String>>()
            adUnitIdSettings.forEach { elem ->
                if (elem.isJsonObject) {
                    val elemObj = elem.asJsonObject
                    val adUnitId = elemObj.get("ad_unit_id")?.asString
                    val format = elemObj.get("format")?.asString
                    if (!adUnitId.isNullOrEmpty() && !format.isNullOrEmpty() && ad_manager_inventory_unit_pattern_matcher.matches(adUnitId)) {
                        formatToAdUnitIdsMap.getOrPut(format) { mutableListOf() }.add(adUnitId)
                    }
                }
            }
            if (formatToAdUnitIdsMap.isNotEmpty()) {
                val matchChildEnabled = flags.getFlag("gads:match_child_ad_unit_regex:enabled", FlagReader.BOOLEAN, true) as Boolean

                val adPatterns = JsonObject()
                formatToAdUnitIdsMap.forEach { (format, adUnitIds) ->
                    val patternsArray = JsonArray()
                    // For each id, builds one regex that matches the id itself or a child path
                    // below it; effective_ad_unit_id maps a match back to the id.
                    for (unitId in adUnitIds.sortedWith(LengthComparator())) {
                        val matchPattern = JsonArray()
                        val charsToEscape = flags.getFlag("gads:ad_unit_id_chars_to_escape", FlagReader.STRING, "<([{\\^=\$!|]})?*+.>-") as String
                        // Regex metacharacters are written as \x{hex} escapes.
                        val escapedStringBuilder = StringBuilder()
                        for (element in unitId) {
                            // With the default set, "/123/a.b" becomes "/123/a\x{2e}b", because
                            // '.' has code 46, which is 0x2e; slashes, digits and letters are
                            // kept.
                            if (charsToEscape.contains(element)) {
                                escapedStringBuilder.append("\\x{" + element.code.toString(16) + "}")
                            } else {
                                escapedStringBuilder.append(element)
                            }
                        }
                        val escapedUnitId = escapedStringBuilder.toString()
                        // pattern1 matches the exact id with an optional trailing slash; pattern2
                        // matches the id followed by an odd number of slashes and then a non-slash
                        // character.
                        var pattern1 = "^$escapedUnitId/?$"
                        var pattern2 = "^$escapedUnitId/(//)*[^/]"
                        // Inserts "(,\d+)?" after the first digit run, which for ids matching the
                        // inventory regex is the number right after the leading slash. For
                        // example, "^/123/a…" becomes "^/123(,\d+)?/a…", so "/123,456/a.b" also
                        // matches.
                        if (matchChildEnabled) {
                            val numberPattern = Regex("\\d+")
                            numberPattern.find(pattern1)?.let { matchResult ->
                                pattern1 = pattern1.replaceRange(matchResult.range.first, matchResult.range.last + 1, matchResult.value + "(,\\d+)?").toString()
                            }
                            numberPattern.find(pattern2)?.let { matchResult ->
                                pattern2 = pattern2.replaceRange(matchResult.range.first, matchResult.range.last + 1, matchResult.value + "(,\\d+)?").toString()
                            }
                        }
                        // Both alternatives are joined into one regex string, and excluding is
                        // left empty.
                        matchPattern.add("$pattern1|$pattern2")

                        val adPatternEntry = JsonObject()
                        adPatternEntry.add("including", matchPattern)
                        adPatternEntry.add("excluding", JsonArray())
                        adPatternEntry.addProperty("effective_ad_unit_id", unitId)
                        patternsArray.add(adPatternEntry)
                    }
                    adPatterns.add(format, patternsArray)
                }
                obj.add("ad_unit_patterns", adPatterns)
            }
        }


        // The adapter name list can be overridden by a flag; for each name that has a config
        // object here, its data entries are filtered.
        val initializerConfig = SettingsJson.getOrAddObject(SettingsJson.getOrAddObject(obj, "initializer_settings"), "config")
        var adColonyAdapters = listOf(
            "GADMediationAdapterAdColony",
            "GADMAdapterAdColony",
            "com.google.ads.mediation.adcolony.AdColonyMediationAdapter",
            "com.jirbo.adcolony.AdColonyAdapter"
        )
        adColonyAdapters = flags.getFlag("gads:ad_colony_adapters_name_list_for_cld", FlagReader.STRING_LIST, adColonyAdapters) as List<String>
        adColonyAdapters.forEach { adapter_class_name ->
            val adapterSettings = SettingsJson.getObject(initializerConfig, adapter_class_name)
            if (adapterSettings != null) {
                val adapterSettingsArray = SettingsJson.getArray(adapterSettings, "data")
                if (adapterSettingsArray != null) {
                    val filteredAdapterSettings = JsonArray()
                    adapterSettingsArray.forEach { adapter_setting_elem ->
                        val adapterSetting = if (adapter_setting_elem.isJsonObject) {
                            adapter_setting_elem.asJsonObject
                        } else {
                            null
                        }
                        val adapterSettingObj: JsonObject? = try {
                            adapterSetting?.getAsJsonObject("data")
                        } catch (_: Exception) {
                            null
                        }
                        if (adapterSettingObj != null) {
                            // zone_id and zone_ids are each copied into the other when absent, so
                            // either one is enough. An entry is kept only if it then has both and
                            // app_id, and the filtered array replaces the original data.
                            SettingsJson.putIfAbsent(adapterSettingObj, "zone_ids", adapterSettingObj.get("zone_id"))
                            SettingsJson.putIfAbsent(adapterSettingObj, "zone_id", adapterSettingObj.get("zone_ids"))
                            if (adapterSettingObj.has("zone_id") && adapterSettingObj.has("zone_ids") && adapterSettingObj.has("app_id")) {
                                filteredAdapterSettings.add(adapterSetting)
                            }
                        }
                    }
                    adapterSettings.add("data", filteredAdapterSettings)
                }
            }
        }

        // eoid_opt_in is true only when publisher_permissions is non-empty and every object entry
        // has a trueish eoid_enabled; non-object entries are ignored, and the array is removed
        // from the output.
        var eoidPermission = true
        val publisherPermissions = SettingsJson.getArray(obj, "publisher_permissions")
        obj.remove("publisher_permissions")
        val oIdDisabledAdapters = mutableListOf<String>()
        val p13NDisabledAdapters = mutableListOf<String>()
        if (publisherPermissions == null || publisherPermissions.size() <= 0) {
            eoidPermission = false
        }
        (publisherPermissions ?: JsonArray()).forEach { permission ->
            if (permission.isJsonObject) {
                val permissionObj = permission.asJsonObject
                if (eoidPermission) {
                    eoidPermission = SettingsJson.isTrueish(permissionObj.get("eoid_enabled"), trueishValues)
                }
                // Entries without a platform add nothing to the opt-out and personalization lists;
                // repeated platforms are kept as repeats.
                val platform = permissionObj.get("platform")?.asString
                if (platform != null) {
                    if (SettingsJson.isTrueish(permissionObj.get("same_app_key_opt_out"), trueishValues)) {
                        oIdDisabledAdapters.add(platform)
                    }
                    if (SettingsJson.isTrueish(permissionObj.get("same_app_key_p13n_disabled"), trueishValues)) {
                        p13NDisabledAdapters.add(platform)
                    }
                }
            }
        }

        commonSettings.addProperty("eoid_opt_in", eoidPermission)
        // Each platform list is written only when it is non-empty.
        if (oIdDisabledAdapters.isNotEmpty()) {
            commonSettings.add("same_app_key_opt_out_platforms", Gson().toJsonTree(oIdDisabledAdapters))
        }
        if (p13NDisabledAdapters.isNotEmpty()) {
            commonSettings.add("same_app_key_p13n_disabled_platforms", Gson().toJsonTree(p13NDisabledAdapters))
        }
        // gmp_app_id comes from platform_settings.ga_settings, and a missing or non-object member
        // gives null; platform_settings and odf_settings are dropped from the output.
        val platformSettings = try {
            obj.getAsJsonObject("platform_settings")
        } catch (_: Exception) { null }

        obj.remove("platform_settings")
        val gmpAppId = if (platformSettings != null) {
            val gaSettings = try {
                platformSettings.getAsJsonObject("ga_settings")
            } catch (_: Exception) { null }
            gaSettings?.get("gmp_app_id")
        } else {
            null
        }
        SettingsJson.putIfAbsent(commonSettings, "gmp_app_id", gmpAppId)
        obj.remove("odf_settings")

        // signal_adapters is built from adapter_settings only when it is missing or empty and
        // adapter_settings has entries.
        var adapterSettings = SettingsJson.getArray(obj, "signal_adapters")
        if (adapterSettings == null || adapterSettings.size() == 0) {
            val adapterSettingsArray = SettingsJson.getArray(obj, "adapter_settings")
            if (adapterSettingsArray != null && adapterSettingsArray.size() > 0) {
                adapterSettings = JsonArray()
                adapterSettingsArray.forEach {
                    val adapterSetting = if (it.isJsonObject) it.asJsonObject else null
                    if (adapterSetting != null) {
                        val signalAdapter = JsonObject()
                        SettingsJson.putIfAbsent(signalAdapter, "adapter_class_name", adapterSetting.get("adapter_class_name"))
                        val permissionSet = SettingsJson.getArray(adapterSetting, "permission_set")
                        if (permissionSet != null) {
                            // collect_signals and keep_for_rendering are each true only if every
                            // object permission holds that field as JSON true, so an empty
                            // permission_set yields true for both; without a permission_set,
                            // neither property is written.
                            var collectSignals = true
                            permissionSet.forEach { elem ->
                                val permission = if (elem.isJsonObject) elem.asJsonObject else null
                                if (permission != null) {
                                    collectSignals = collectSignals && permission.get("collect_secure_signals")?.asBoolean == true
                                }
                            }
                            signalAdapter.addProperty("collect_signals", collectSignals)
                            var keepForRendering = true
                            permissionSet.forEach { elem ->
                                val permission = if (elem.isJsonObject) elem.asJsonObject else null
                                if (permission != null) {
                                    keepForRendering = keepForRendering && permission.get("enable_rendering")?.asBoolean == true
                                }
                            }
                            signalAdapter.addProperty("keep_for_rendering", keepForRendering)
                        }
                        adapterSettings!!.add(signalAdapter)
                    }
                }
                obj.add("signal_adapters", adapterSettings)
            }
        }
        // Whatever signal_adapters now holds is narrowed to object entries whose
        // keep_for_rendering is not trueish; entries with a trueish value are dropped.
        if (adapterSettings != null && adapterSettings.size() != 0) {
            val nonRenderingAdapters = JsonArray()
            adapterSettings.forEach { adapter_setting_elem ->
                val adapterSetting = if (adapter_setting_elem.isJsonObject) {
                    adapter_setting_elem.asJsonObject
                } else {
                    null
                }
                if (adapterSetting != null && !SettingsJson.isTrueish(adapterSetting.get("keep_for_rendering"), trueishValues)) {
                    nonRenderingAdapters.add(adapterSetting)
                }
            }
            obj.add("signal_adapters", nonRenderingAdapters)
        }

        // The reshaped object is stored as a string under appSettingsJson, with isSuccessful true
        // and an empty errorReason.
        val result = JsonObject()
        result.addProperty("isSuccessful", true)
        result.addProperty("appSettingsJson", obj.toString())
        result.addProperty("errorReason", "")
        return LoadSuccess(result)
    }

    /**
     * Stops early on a RetryableError from building or sending the request; otherwise the body, or
     * "" when the response is null, is parsed with Gson.
     */
    suspend fun fetchAndParse(request: ConfigLoaderRequest): LoadResult2<*> {
        val result = requestSettingsJson(request)
        if (result is RetryableError) {
            return result
        }
        val requestInfo = (result as LoadSuccess<*>).value as HttpRequest
        val serviceResult = retryingRequester.execute(requestInfo)
        if (serviceResult is RetryableError) {
            return serviceResult
        }

        val response = ((serviceResult as LoadSuccess<*>).value as HttpResult).response
        val responseBody = if (response != null) HttpResponse.readText(response) else ""
        return try {
            // Gson returns null for empty input, so an empty body gets the same error as malformed
            // JSON.
            val parsedJson = Gson().fromJson(responseBody, JsonObject::class.java)
            if (parsedJson == null) {
                return LoadError("Failed to parse CLD response.", ErrorCode.INTERNAL_ERROR)
            }
            parseCldResponse(parsedJson)
        } catch (e: JsonSyntaxException) {
            LoadError("Failed to parse CLD response.", ErrorCode.INTERNAL_ERROR)
        }
    }

    /**
     * Waits the cache-hit delay (60 s by default), then runs ConfigLoaderFetch on the IO
     * dispatcher with false and the ad unit id.
     */
    suspend fun refreshIfStale(adUnitId: String?): Boolean {
        val fetchDelay = flags.getFlag("gads:cld_fetch_delay_on_cache_hit", FlagReader.DURATION_SECONDS, 60.toDuration(DurationUnit.SECONDS)) as Duration
        delay(fetchDelay)
        return withContext(ioDispatcher, ConfigLoaderFetch(this, false, adUnitId, null))
    }

    /**
     * Milliseconds since the last successful fetch on the elapsed clock, or 0 when none has been
     * recorded, read under the mutex.
     */
    suspend fun getTimeSinceLastRefresh(): Long {
        mutex.withLock {
            var elapsedMillis = 0L
            if (lastRefreshTime != Duration.ZERO) {
                elapsedMillis = SystemClock.elapsedRealtime() - lastRefreshTime.inWholeMilliseconds
            }
            return elapsedMillis
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchWithRetries(
            loader: ConfigLoader,
            request: ConfigLoaderRequest
        ): LoadResult2<*> {
            // The retry count is the number of attempts after the first; a negative value skips
            // the loop and returns the generic error.
            val config_loader_retries = (loader.flags.getFlag(
                "gads:cld_request_retries",
                FlagReader.INT,
                FlagDefaults.resolveInt(loader.flags, "gads:cld_request_retries", 0)
            ) as Number).toInt()
            var provideDelay = loader.flags.getFlag(
                "gads:cld_request_throttle_interval_ms",
                FlagReader.DURATION_MILLIS,
                5.toDuration(DurationUnit.SECONDS)
            ) as Duration
            // Example with 2 retries and the default 5 s, for an init call that keeps returning
            // RetryableError: attempt 0 fails and waits 5 s, attempt 1 fails and waits 15 s, and
            // attempt 2 returns that error. Non-init callers get their first RetryableError back
            // at once. Other failures loop until the attempt equals the retry count, then wait
            // once more and fall through to the generic LoadError.
            if (config_loader_retries >= 0) {
                var attempt = 0
                while (true) {
                    val result = loader.fetchAndParse(request)
                    if (result is LoadSuccess<*> || result is RetryableError && (!request.isCalledFromInit || attempt == config_loader_retries)) {
                        return result
                    }
                    delay(provideDelay)
                    // Triple the wait after each failed attempt.
                    provideDelay = provideDelay * 3
                    if (attempt == config_loader_retries) {
                        break
                    }
                    attempt++
                }
            }
            return LoadError(
                "Failed to successfully fetch app settings after all retries.",
                ErrorCode.INTERNAL_ERROR
            )
        }

        /**
         * Allows a fetch only when none is running and the store does not suppress fetches. The
         * throttle interval (5 s by default) must also have passed since lastFetchTime, and the
         * refresh interval (2 h by default) since lastRefreshTime; a ZERO timestamp skips its
         * check.
         */
        @JvmStatic
        suspend fun shouldFetchSettings(loader: ConfigLoader): Boolean {
            if (loader.fetchInProgress) {
                return false
            }
            if (loader.settingsStore.isFetchSuppressed()) {
                return false
            }
            if (loader.lastFetchTime != Duration.ZERO) {
                val sinceLastFetch = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - loader.lastFetchTime
                val android_elapsed_clock_throttle_interval = loader.flags.getFlag(
                    "gads:fetch_app_settings_using_cld:throttle_interval_ms",
                    FlagReader.DURATION_MILLIS, 5.toDuration(DurationUnit.SECONDS)
                ) as Duration
                if (sinceLastFetch < android_elapsed_clock_throttle_interval) {
                    return false
                }
            }

            if (loader.lastRefreshTime != Duration.ZERO) {
                val sinceLastRefresh = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - loader.lastRefreshTime
                val android_elapsed_clock_refresh_interval = loader.flags.getFlag(
                    "gads:fetch_app_settings_using_cld:refresh_interval_ms",
                    FlagReader.DURATION_MILLIS, 2.toDuration(DurationUnit.HOURS)
                ) as Duration
                if (sinceLastRefresh < android_elapsed_clock_refresh_interval) {
                    return false
                }
            }
            return true
        }

        /**
         * Gathers the app id (empty when there is no config or id), the package name, the app's
         * own version code, the SDK version and the experiment ids into a ConfigLoaderRequest,
         * then fetches through executeCldFetch.
         */
        @JvmStatic
        suspend fun fetchAppSettingsFromCld(
            loader: ConfigLoader,
            isCalledFromInit: Boolean,
            adUnitId: String?
        ): Boolean {
            val flags = loader.flags
            var appId = ""
            val initConfig = loader.settingsProvider.getConfig()
            if (initConfig != null) {
                appId = initConfig.applicationId ?: ""
            }

            val appPackageName = loader.context.packageName
            // Stays null if the package lookup throws NameNotFoundException, which leaves vnm out
            // of the request.
            var gmsVersionCode: Int? = null
            try {
                val applicationInfo = loader.context.applicationInfo
                if (applicationInfo != null) {
                    gmsVersionCode = loader.context.packageManager.getPackageInfo(applicationInfo.packageName, 0).versionCode
                }
            } catch (_: PackageManager.NameNotFoundException) {
            }

            val sdkVersion = loader.sdkVersion
            val experimentIds = flags.experiments.getIds()

            val payloadObject = ConfigLoaderRequest(
                appId,
                adUnitId,
                isCalledFromInit,
                appPackageName,
                gmsVersionCode,
                sdkVersion,
                experimentIds
            )

            val jsonObject = Gson().toJsonTree(payloadObject).asJsonObject
            val result: Boolean
            // With the flag off (the default), the request goes to CldJob as a Gson JSON tree;
            // with it on, the object itself goes to CldJobNative.
            if (!(flags.getFlag("gads:fetch_cld_in_native:enabled", FlagReader.BOOLEAN, false) as Boolean)) {
                result = loader.executeCldFetch(CldJob(loader, jsonObject, null))
            } else {
                result = loader.executeCldFetch(CldJobNative(loader, payloadObject, null))
            }

            // Warmup is launched only after a successful fetch that was not called from init.
            if ((flags.warmupEnabled || flags.warmupSampleRate > 0.0) && result && !isCalledFromInit) {
                loader.scope.launch(EmptyCoroutineContext, block = LaunchBlock(ConfigLoaderWarmup(loader, null), null))
            }
            // Cleared under the mutex whether or not the fetch succeeded, so shouldFetchSettings
            // can allow the next one.
            loader.mutex.withLock {
                loader.fetchInProgress = false
            }
            return result
        }
    }
}
