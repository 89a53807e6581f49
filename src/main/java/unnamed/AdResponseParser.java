/*
 * Static helpers centred on an ad response. parseResponse walks a JSON object key by key and
 * overwrites defaults for each recognised field. It then builds a zy result, with a display mode
 * taken from the ex0 flags. Nested-object and public-error parse failures are appended as messages
 * to the exception's status, and the field falls back to a default. The other helpers size a
 * LinkedHashMap, fail on null builder requirements or provided values, resize a thread pool with a
 * keep-alive flag, test UTF-8 continuation bytes and create capacity-sized lists.
 */
package unnamed;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AdResponseParser {
  public static int value = 2;

  /**
   * Unknown keys are ignored, and a null responseData gives a result built only from the defaults.
   * Only the three nested-object cases and public_error catch exceptions, so a wrong-typed value
   * elsewhere, such as an object under adRequestUrl, makes the getAs call throw out of the method.
   */
  public static dramerex.zy parseResponse(JsonObject responseData, dramerex.ex0 flags) {
    String gwsQueryId;
    JsonObject throttleConfiguration;
    String adResponseReplacementKey;
    boolean isCrossProcessAdEnabled;
    int responseCode;
    dramerex.et publicError;
    int maxParallelRenderers;
    String adRequestUrl;
    List<Uri> noFillUris;
    String adResponseBody;
    long refreshInterval;
    String backendQueryId;

    gwsQueryId = "";
    adResponseBody = "";
    isCrossProcessAdEnabled = false;
    throttleConfiguration = null;
    noFillUris = new ArrayList<>();
    dramerex.yy displayMode;
    String analyticsQueryAdEventId = "";
    backendQueryId = "";
    JsonObject inspectorExtrasJson = new JsonObject();
    String adRequestPostBody = "";
    // The default refresh load delay is one second, built as zero plus one second.
    long refreshLoadDelay = Duration3.plus(0L, DurationConversions.toDuration(1, DurationUnitKind.SECONDS));
    publicError = null;
    responseCode = 0;
    JsonObject responseInfoExtras = new JsonObject();
    refreshInterval = 0L;
    adResponseReplacementKey = "";
    adRequestUrl = "";
    maxParallelRenderers = 1;
    JsonObject adResponseHeadersJson = new JsonObject();
    JsonObject adBiddingDataJson = new JsonObject();
    long latency = 0L;
    boolean isPersistentAdEnabled = false;
    boolean isIdless = false;
    if (responseData != null) {
      for (String key : responseData.keySet()) {
        JsonElement element = responseData.get(key);

        switch (key) {
        case "adRequestUrl": {
          adRequestUrl = element.getAsString();
          break;
        }
        case "adResponseBody": {
          adResponseBody = element.getAsString();
          break;
        }
        case "adResponseHeaders": {
          // ds1.a is tried first; only when it yields null is the element read as a JSON string
          // and parsed with Gson, e.g. the string {"k":1} becomes an object with key k.
          JsonObject headers = dramerex.ds1.a(element);
          if (headers == null) {
            try {
              Gson gson = new Gson();
              headers = gson.fromJson(element.getAsString(), JsonObject.class);
            } catch (Exception e) {
              // The exception message, or its class name when the message is null, is appended to
              // the status message list; the fallback below also covers a parse that returns null
              // without throwing.
              List messages = MiscUtils2.statusOf(e).messages;
              String message = e.getMessage();
              if (message == null) {
                message = e.getClass().getName();
              }
              messages.add(message);
              headers = null;
            }
            // Unparseable headers keep the previous value
            if (headers == null) {
              headers = adResponseHeadersJson;
            }
          }
          adResponseHeadersJson = headers;
          break;
        }

        case "nofill_urls": {
          JsonArray urls = element.getAsJsonArray();
          int index = 0;

          for (Object item : urls) {
            // index only counts items, and this check trips only if the count overflows past
            // Integer.MAX_VALUE; it never decides which URIs are kept.
            if (index < 0) {
              CollectionUtilsKt.throwIndexOverflow();
              throw null;
            }
            String text = ((JsonElement)item).getAsString();
            Uri parse = Uri.parse(text);
            // Each parsed URI that is not null is appended, so the list keeps array order.
            if (parse != null) {
              noFillUris.add(parse);
            }
            index++;
          }
          break;
        }

        case "bidding_data": {
          // Same two-step parse and fallback as the headers case, keeping the previous bidding
          // data on failure.
          JsonObject biddingData = dramerex.ds1.a(element);
          if (biddingData == null) {
            try {
              Gson gson = new Gson();
              biddingData = gson.fromJson(element.getAsString(), JsonObject.class);
            } catch (Exception e) {
              List messages = MiscUtils2.statusOf(e).messages;
              String message = e.getMessage();
              if (message == null) {
                message = e.getClass().getName();
              }
              messages.add(message);
              biddingData = null;
            }
            if (biddingData == null) {
              biddingData = adBiddingDataJson;
            }
          }
          adBiddingDataJson = biddingData;
          break;
        }

        case "inspector_ad_transaction_extras": {
          // Same two-step parse and fallback as the headers case, applied to the inspector extras.
          JsonObject transactionExtras = dramerex.ds1.a(element);
          if (transactionExtras == null) {
            try {
              Gson gson = new Gson();
              transactionExtras = gson.fromJson(element.getAsString(), JsonObject.class);
            } catch (Exception e) {
              List messages = MiscUtils2.statusOf(e).messages;
              String message = e.getMessage();
              if (message == null) {
                message = e.getClass().getName();
              }
              messages.add(message);
              transactionExtras = null;
            }
            if (transactionExtras == null) {
              transactionExtras = inspectorExtrasJson;
            }
          }
          inspectorExtrasJson = transactionExtras;
          break;
        }

        case "gws_query_id": {
          gwsQueryId = element.getAsString();
          break;
        }

        case "analytics_query_ad_event_id": {
          analyticsQueryAdEventId = element.getAsString();
          break;
        }

        case "max_parallel_renderers": {
          maxParallelRenderers = element.getAsInt();
          break;
        }

        case "refresh_interval": {
          // The integer is taken as seconds, e.g. 30 becomes a 30-second duration; without this
          // key the interval stays 0.
          refreshInterval = DurationConversions.toDuration(element.getAsInt(), DurationUnitKind.SECONDS);
          break;
        }

        case "refresh_load_delay_time_interval": {
          refreshLoadDelay = DurationConversions.toDuration(element.getAsInt(), DurationUnitKind.SECONDS);
          break;
        }

        case "is_idless": {
          isIdless = element.getAsBoolean();
          break;
        }

        case "is_cross_process_ad_enabled": {
          isCrossProcessAdEnabled = element.getAsBoolean();
          break;
        }

        case "backend_query_id": {
          backendQueryId = element.getAsString();
          break;
        }

        case "is_persistent_ad_enabled": {
          isPersistentAdEnabled = element.getAsBoolean();
          break;
        }

        case "response_info_extras": {
          responseInfoExtras = element.getAsJsonObject();
          break;
        }

        case "adapter_response_replacement_key": {
          adResponseReplacementKey = element.getAsString();
          break;
        }

        case "adRequestPostBody": {
          adRequestPostBody = element.getAsString();
          break;
        }

        case "response_code": {
          responseCode = element.getAsInt();
          break;
        }

        case "throttle_configuration": {
          // Unlike the other object fields, there is no string parse here: whatever ds1.a returns,
          // null included, is stored.
          throttleConfiguration = dramerex.ds1.a(element);
          break;
        }

        case "latency": {
          latency = element.getAsLong();
          break;
        }

        case "public_error": {
          // For example, {"code":3,"description":"x"} builds et(3, "x") and breaks out. A JSON
          // null, a missing code or any read failure falls through to the reset below instead.
          if (!element.isJsonNull()) {
            try {
              JsonObject errorObject = element.getAsJsonObject();
              int code = errorObject.get("code").getAsInt();
              JsonObject errorObject2 = element.getAsJsonObject();
              String description = dramerex.ds1.a_4(errorObject2, "description");
              publicError = new dramerex.et(code, description);
              break;
            } catch (Exception e) {
              List messages = MiscUtils2.statusOf(e).messages;
              String message = e.getMessage();
              if (message == null) {
                message = e.getClass().getName();
              }
              messages.add(message);
            }
          }
          // Reached only for a JSON null or after a caught failure.
          publicError = null;
          break;
        }

        default:
          break;
        }
      }
    }

    // The mode comes from the gads:fullscreen_on_show_trigger flag, defaulting to "create". A
    // value not found in yy.c, or null flags, gives ON_CREATE.
    if (flags != null) {
      String displayModeStr = (String)flags.a("gads:fullscreen_on_show_trigger", dramerex.yr.o,
          "create");
      dramerex.yy.b.getClass();
      displayMode = (dramerex.yy)dramerex.yy.c.get(displayModeStr);
      if (displayMode == null) {
        displayMode = dramerex.yy.ON_CREATE;
      }
    } else {
      displayMode = dramerex.yy.ON_CREATE;
    }

    return new dramerex.zy(adResponseReplacementKey, adRequestPostBody, adRequestUrl, adResponseBody,
        adResponseHeadersJson, adBiddingDataJson, publicError, gwsQueryId, inspectorExtrasJson,
        isIdless, latency, maxParallelRenderers, noFillUris, refreshInterval, refreshLoadDelay,
        responseCode, responseInfoExtras, analyticsQueryAdEventId, isPersistentAdEnabled,
        throttleConfiguration, isCrossProcessAdEnabled, displayMode, backendQueryId);
  }

  /**
   * Picks a capacity so that expectedSize entries fit under the 0.75 load factor. Below 3 it is
   * size+1, e.g. 2 gives 3. Otherwise it is size/0.75+1 truncated, e.g. 12 gives 17. At 2^30 or
   * more it saturates to Integer.MAX_VALUE.
   */
  public static LinkedHashMap newLinkedHashMapWithExpectedSize(int expectedSize) {
    return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
  }

  /**
   * Returns quietly for a non-null requirement; otherwise it passes the type's canonical name and
   * " must be set" to StateErrors.fail.
   */
  public static void checkBuilderRequirement(Class type, Object requirement) {
    if (requirement != null) {
      return;
    }
    StateErrors.fail(type.getCanonicalName(), " must be set");
  }

  /**
   * The keep-alive comes from the gad:thread_keep_alive_time flag, defaulting to 10 seconds, and
   * is applied in milliseconds.
   */
  public static void configurePoolSize(ThreadPoolExecutor executor, int poolSize, dramerex.ex0 flags) {
    long defaultKeepAlive = DurationConversions.toDuration(10, DurationUnitKind.SECONDS);
    Duration3 keepAliveDefault = new Duration3(defaultKeepAlive);
    executor.setKeepAliveTime(Duration3.toMillis(((Duration3) flags.a("gad:thread_keep_alive_time", dramerex.yr.j, keepAliveDefault)).rawValue),
        TimeUnit.MILLISECONDS);
    // Raise the maximum before the core size so that core never exceeds maximum
    if (poolSize > executor.getMaximumPoolSize()) {
      executor.setMaximumPoolSize(poolSize);
      executor.setCorePoolSize(poolSize);
      return;
    }
    // When shrinking or keeping the size, core is lowered first because setMaximumPoolSize throws
    // if the new maximum is below the core size. For example, with core and maximum at 8 and
    // poolSize 4, core goes to 4 before maximum does.
    executor.setCorePoolSize(poolSize);
    executor.setMaximumPoolSize(poolSize);
  }

  // True unless the byte is a UTF-8 continuation byte
  public static boolean isNotContinuationByte(byte b) {
    // Java bytes are signed, so continuation bytes 0x80 to 0xBF are -128 to -65. ASCII 0x41 (65)
    // or lead byte 0xC3 (-61) returns true.
    return b > -65;
  }

  public static List newListWithCapacity(int capacity) {
    // A zero capacity returns the shared immutable empty list, so callers must not add to that
    // result.
    if (capacity == 0) {
      return Collections.EMPTY_LIST;
    }
    return new ArrayList<>(capacity);
  }

  public static void checkProvidesNotNull(Object o) {
    if (o != null) {
      return;
    }
    // Reached only for null, which fails with the provider message.
    ThrowHelper.fail("Cannot return null from a non- @Provides method");
  }
}
