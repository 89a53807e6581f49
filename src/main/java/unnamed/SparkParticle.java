/*
 * Holds the state of one spark particle. It keeps position, velocity and acceleration vectors, a
 * Paint preset to its color, and a radius that starts at the spawn size scaled by the system
 * display density. The second constructor substitutes defaults for arguments whose bit is set in a
 * mask, then delegates to the main one.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SparkParticle {

    public final Vector2 position;
    public final int color;
    public final Paint paint;
    public final ParticleCurve curve;
    public final float density;
    public final float maxSize;
    public final float startRadius;
    public final float maxRadius;
    public float currentRadius;
    public int alpha;
    public long durationMs;
    public final boolean isFading;
    public final Vector2 velocity;
    public final Vector2 acceleration;
    public final boolean isClipped;
    public float jitter;
    public final float targetRadius;
    public final boolean isLooping;
    public float scale;

    public SparkParticle(Vector2 initialPosition, int color, SizeSpec spawnSize, ParticleCurve radiusCurve, long durationMs, boolean isFading, Vector2 velocity, Vector2 acceleration, boolean enableJitter, boolean isClipped, float targetRadius, float scale, boolean isLooping) {
        initialPosition.getClass();
        spawnSize.getClass();
        radiusCurve.getClass();
        velocity.getClass();
        acceleration.getClass();
        this.position = initialPosition;
        this.color = color;
        this.curve = radiusCurve;
        this.durationMs = durationMs;
        this.isFading = isFading;
        this.velocity = velocity;
        this.acceleration = acceleration;
        this.isClipped = isClipped;
        this.targetRadius = targetRadius;
        this.isLooping = isLooping;
        Resources system = Resources.getSystem();
        system.getClass();
        this.density = system.getDisplayMetrics().density;
        this.maxSize = spawnSize.maxSize;
        float f = spawnSize.size;
        Resources system2 = Resources.getSystem();
        system2.getClass();
        // Multiplying by display density turns spawnSize.size into pixels; for example, size 4 at
        // density 2.0 gives a startRadius and initial currentRadius of 8.
        this.startRadius = f * system2.getDisplayMetrics().density;
        this.paint = new Paint();
        this.currentRadius = this.startRadius;
        // maxRadius is a fixed 60 and, unlike startRadius, is not scaled by density.
        this.maxRadius = 60.0f;
        this.alpha = 255;
        // The jitter base is 0.29 times density and its spread is three times that. At density
        // 2.0, f2 is 0.58 and f3 is 1.74, so nextFloat in [0, 1) gives a jitter in [0.58, 2.32)
        // before it is multiplied by scale.
        float f2 = 0.29f * this.density;
        float f3 = 3.0f * f2;
        if (enableJitter) {
            RandomProvider.Companion.getClass();
            // When enableJitter is false, jitter keeps its default of 0.
            this.jitter = (RandomProvider.shared.random().nextFloat() * f3 + f2) * scale;
        }
        this.paint.setColor(color);
    }

    public SparkParticle(Vector2 pVector2, int i, SizeSpec sizeSpec, ParticleCurve curve, long durationMs, boolean isFading, Vector2 vector22, Vector2 vector23, boolean z, boolean z2, float f, float f2, boolean isLooping, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i2 replaces one argument: 16 sets duration -1, 32 sets fading true, 64
        // sets zero velocity, 128 sets zero acceleration via the other Vector2 constructor, 256
        // turns jitter on, 512 turns clipping on, 1024 sets target radius -1, 2048 sets scale 1
        // and 4096 turns looping on. The first four arguments are always passed through unchanged.
        this(pVector2, i, sizeSpec, curve, (i2 & 16) != 0 ? -1L : durationMs, (i2 & 32) != 0 ? true : isFading, (i2 & 64) != 0 ? new Vector2(0.0f, 0.0f) : vector22, (i2 & 128) != 0 ? new Vector2(0.0f, 0.0f, 3, (DefaultConstructorMarker) null) : vector23, (i2 & 256) != 0 ? true : z, (i2 & 512) != 0 ? true : z2, (i2 & 1024) != 0 ? -1.0f : f, (i2 & 2048) != 0 ? 1.0f : f2, (i2 & 4096) != 0 ? true : isLooping);
    }

}
