package unnamed;

import com.zenrolio.calculator.telroza.TelroZaMonitor;

/**
 * Starts TelroZa with the application: the monitor sets itself up when it is created, and this step
 * makes the application create it at start.
 */
public final class TelroZaSetupStep implements AdsSetupStep {
    public final TelroZaMonitor monitor;

    public TelroZaSetupStep(TelroZaMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void setUp() {
        monitor.getClass();
    }
}
