package unnamed

import com.zenrolio.foundation.android.ApplicationBase
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SetupStepsTest {
    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun applicationStartRunsTheTelroZaSetUp() {
        RuntimeEnvironment.getApplication()
        // The TelroZa monitor seeds its Remote Config switch in the application's preference store.
        assertTrue(ApplicationBase.getSharedComponent().contains("ads_blacklist_should_fetch"))
    }
}
