/*
 * Configures a confetti builder on the congratulations activity's konfetti view and then starts a
 * timed stream emitter. The builder gets fixed colors, rectangle and oval shapes, three particle
 * sizes, a nearly full-circle direction range and a 1500 ms fading lifetime.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ConfettiRunnable implements Runnable {
    public final CongratulationsActivity activity;

    public ConfettiRunnable(CongratulationsActivity activity) {
        this.activity = activity;
    }

    /**
     * Launches a confetti stream across the top edge of the screen.
     */
    @Override
    public final void run() {
        CongratulationsActivity.Launcher launcher = CongratulationsActivity.LAUNCHER;
        KonfettiView view = this.activity.getBinding11().konfettiView;

        ConfettiBuilder builder = new ConfettiBuilder(view);
        int[] colors = new int[]{-65536, 16753920, -256, -16711936, 1604557, -16776961, 5898397};
        builder.colors = colors;
        builder.addShapes(RectShape.INSTANCE, OvalDrawer.instance);
        builder.addSizes(
            new ParticleSize(12, 6.0f),
            new ParticleSize(10, 5.0f),
            new ParticleSize(8, 4.0f)
        );
        // The direction range runs from 0 to 359 degrees, converted to radians, so particles may
        // leave in almost any direction.
        double toRadians = Math.toRadians(0.0);
        AngleRange direction = builder.direction;
        direction.min = toRadians;
        direction.max = Math.toRadians(359.0);
        ConfettiConfig party = builder.config;
        party.timeToLive = 1500L;
        party.fadeOut = true;

        builder.initialize();
        // The emitter band reaches 50 px beyond both sides of the root view and sits at y = -50,
        // above the top edge. For example, a 1080 px wide root gives minX -50 and maxX 1130.
        float x = this.activity.getBinding11().root.getWidth() + 50.0f;
        EmitterArea area = builder.location;
        area.minX = -50.0f;
        area.maxX = Float.valueOf(x);
        area.minY = -50.0f;
        area.maxY = Float.valueOf(-50.0f);

        StreamEmitter explosion = new StreamEmitter();
        explosion.maxParticles = -1;
        // The emitter runs for 1000 ms, while each particle lives 1500 ms, so the last particles
        // fade out after emission stops.
        explosion.durationMs = 1000L;
        explosion.emitRate = 0.00125f;

        builder.start(explosion);
    }
}
