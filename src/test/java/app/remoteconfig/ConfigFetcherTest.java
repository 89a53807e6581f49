/*
 * Checks under Robolectric that a remote config fetch with no reachable server calls the failure
 * listener and then the completion listener with false. Neither the success listener nor the
 * timeout listener may be called, and the default set before the fetch must stay readable
 * afterwards.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFetcherTest {
    @Test
    public void unreachableServerReportsFailureOnceAndKeepsDefaults() {
        FirebaseRemoteConfigClient client = new FirebaseRemoteConfigClient();
        ConfigFetcher fetcher = new ConfigFetcher(client);
        List<String> events = new ArrayList<>();
        fetcher.setDefaults(Collections.singletonMap("banner_id", "default-unit"));
        fetcher.successListener = values -> { events.add("success"); return Unit.INSTANCE; };
        fetcher.failureListener = error -> { events.add("failure"); return Unit.INSTANCE; };
        fetcher.timeoutListener = () -> { events.add("timeout"); return Unit.INSTANCE; };
        fetcher.completeListener = success -> { assertFalse(success); events.add("complete"); return Unit.INSTANCE; };

        fetcher.fetch();
        // Advancing the main looper's clock by a minute lets any delayed or timeout callback fire,
        // so a stray timeout event would show up in the list.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));

        // Order and count both matter: one failure event, followed by one complete event.
        assertEquals(List.of("failure", "complete"), events);
        // The default given to setDefaults is what the client still returns for banner_id after
        // the failed fetch.
        assertEquals("default-unit", client.getRemoteConfig().getString("banner_id"));
    }
}
