/*
 * Checks that LifecycleExt.doOnceOnDestroy runs its callback only on destroy: after pause and stop
 * the list is still empty, and destroy adds exactly one entry. The plain Application in @Config
 * keeps the app's own application class out of the test.
 */
package com.zenrolio.android.ktx.lifecycle;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LifecycleExtTest {
    @Test
    public void destroyCallbackRunsOnceOnDestroyOnly() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        Lifecycle lifecycle = controller.get().getLifecycle();
        List<Object> calls = new ArrayList<>();
        LifecycleExt.doOnceOnDestroy(lifecycle, owner -> {
            calls.add(owner);
            // Returning Unit.INSTANCE is needed when Java implements a Kotlin function type.
            return Unit.INSTANCE;
        });

        controller.pause().stop();
        assertEquals(0, calls.size());

        controller.destroy();
        assertEquals(1, calls.size());
    }
}
