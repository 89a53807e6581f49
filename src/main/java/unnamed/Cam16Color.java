/*
 * Converts colors between ARGB ints and a CAM16-style appearance model, and searches for a
 * displayable color that matches a hue, chroma and L* tone. fromArgb runs the forward chain from
 * linear RGB through XYZ, adaptation and opponent axes. fromJch builds an instance straight from
 * lightness, chroma and hue, and toArgb inverts the forward chain using only those three fields.
 * findColorForTone ties them together: it renders candidates with fromJch then toArgb, measures
 * their L*, and re-reads them with fromArgb to judge hue drift. Instances are immutable.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public Cam16Color(float hue, float chroma, float lightness, float brightness, float greenRed, float blueYellow) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.greenRed = greenRed;
        this.blueYellow = blueYellow;
    }

    /**
     * Hue in degrees; fromArgb wraps it into [0, 360), while fromJch stores whatever it is given.
     */
    public final float hue;
    public final float chroma;
    /**
     * Lightness J; together with hue and chroma it is all that toArgb reads.
     */
    public final float lightness;
    /**
     * Holds 1.7·J/(1 + 0.007·J) of lightness, not a separate brightness attribute; for example, J
     * = 50 gives 85/1.35 ≈ 62.96. It is used only for the color distance in findColorForTone.
     */
    public final float brightness;
    /**
     * greenRed and blueYellow are M*·cos(h) and M*·sin(h), with M* = ln(1 +
     * 0.0228·luminanceRoot·chroma)/0.0228; 43.85965 is 1/0.0228.
     */
    public final float greenRed;
    public final float blueYellow;

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Each 0–255 channel goes through Assertions.linearize before the sRgbToXyz matrix turns
        // the three values into X, Y and Z.
        float red = Assertions.linearize(Color.red(argb));
        float green = Assertions.linearize(Color.green(argb));
        float blue = Assertions.linearize(Color.blue(argb));
        float[][] sRgbToXyz = Assertions.sRgbToXyz;
        float x = sRgbToXyz[0][0] * red + sRgbToXyz[0][1] * green + sRgbToXyz[0][2] * blue;
        float y = sRgbToXyz[1][0] * red + sRgbToXyz[1][1] * green + sRgbToXyz[1][2] * blue;
        float z = red * sRgbToXyz[2][0] + green * sRgbToXyz[2][1] + blue * sRgbToXyz[2][2];
        float[][] xyzToCam16Rgb = Assertions.xyzToCam16Rgb;
        // XYZ is mapped into the space of xyzToCam16Rgb, and each channel is then scaled by its
        // own entry of rgbFactors.
        float rC = xyzToCam16Rgb[0][0] * x + xyzToCam16Rgb[0][1] * y + xyzToCam16Rgb[0][2] * z;
        float gC = xyzToCam16Rgb[1][0] * x + xyzToCam16Rgb[1][1] * y + xyzToCam16Rgb[1][2] * z;
        float bC = x * xyzToCam16Rgb[2][0] + y * xyzToCam16Rgb[2][1] + z * xyzToCam16Rgb[2][2];
        float[] rgbFactors = viewingConditions.rgbFactors;
        float luminanceRoot = viewingConditions.luminanceRoot;
        float surroundFactor = viewingConditions.surroundFactor;
        float achromaticResponse = viewingConditions.achromaticResponse;
        float rD = rgbFactors[0] * rC;
        float gD = rgbFactors[1] * gC;
        float bD = rgbFactors[2] * bC;
        float luminanceFactor = viewingConditions.luminanceFactor;
        // Each scaled channel is compressed as 400·f/(f + 27.13), with f =
        // (|c|·luminanceFactor/100)^0.42, and its sign is restored afterward so negative channels
        // stay negative; toArgb inverts exactly this step.
        float rAF = (float) Math.pow(Math.abs(rD) * luminanceFactor / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * luminanceFactor / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * luminanceFactor / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueAdapted = bA;
        // Opponent axes are (11R − 12G + B)/11 and (R + G − 2B)/9. p2 weighs the channels 40:20:1
        // to feed lightness, and uComponent weighs them 20:20:21 as the chroma denominator.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float yellowBlue = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float green20 = gA * 20.0F;
        float uComponent = (21.0F * bA + (rA * 20.0F + green20)) / 20.0F;
        float p2 = (rA * 40.0F + green20 + bA) / 20.0F;
        // atan2 gives degrees in [−180, 180], and negatives get 360 added; for example, yellowBlue
        // −1 with redGreen 0 gives −90, which becomes 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100·(p2·backgroundInduction/achromaticResponse)^(baseExponent·surroundFactor). Black
        // gives p2 = 0 and thus J = 0, chroma 0 and hue 0.
        float lightness = (float) Math.pow(p2 * viewingConditions.backgroundInduction / achromaticResponse,
                viewingConditions.baseExponent * surroundFactor) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float achromaticPlusFour = achromaticResponse + 4.0F;
        // Hues below 20.14 are shifted by 360 before the cosine. The resulting chromaticity,
        // weighted by the background term, is scaled by sqrt(J/100) to give chroma.
        float chromaticity = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.chromaticInduction * viewingConditions.chromaticBackground
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (uComponent + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73)
                * (float) Math.pow(chromaticity, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * surroundFactor / achromaticPlusFour);
        float mstar = (float) Math.log(luminanceRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float astar = mstar * (float) Math.cos(hueAngle);
        float bstar = mstar * (float) Math.sin(hueAngle);
        return new Cam16Color(
                hue,
                chroma,
                lightness,
                1.7F * lightness / (0.007F * lightness + 1.0F),
                astar,
                bstar
        );
    }

    /**
     * Does no range checks and no hue wrapping. It fills the J*, a* and b* fields with the same
     * formulas fromArgb uses, so instances from both factories can be compared directly.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float achromaticPlusFour = viewingConditions.achromaticResponse + 4.0F;
        float colorfulness = viewingConditions.luminanceRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.surroundFactor / achromaticPlusFour);
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    // Binary search over lightness (inner) and chroma (outer) for a color with the given hue and L* tone.
    public static int findColorForTone(float hue, float chroma, float lstar) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Low chroma and tones that round to the ends of the range skip the search: lstar 99.6
        // rounds to 100 and goes straight to argbFromLstar, as does chroma 0.5.
        if (chroma < 1.0f || Math.round(lstar) <= 0.0f || Math.round(lstar) >= 100.0f) {
            return Assertions.argbFromLstar(lstar);
        }
        // The hue is clamped rather than wrapped: −10 becomes 0 and 400 becomes 360.
        float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
        boolean firstPass = true;
        float highChroma = chroma;
        float midChroma = chroma;
        float lowChroma = 0.0f;
        Cam16Color best = null;
        // The outer loop bisects chroma between 0 and the requested value until the bounds are
        // under 0.4 apart. With chroma 48 it runs eight passes: the first tests 48, and seven
        // halvings take the width from 24 down to 0.375.
        while (Math.abs(lowChroma - highChroma) >= 0.4f) {
            float lowestDeltaL = 1000.0f;
            float lowLightness = 0.0f;
            float highLightness = 100.0f;
            float lowestDeltaE = 1000.0f;
            Cam16Color bestInner = null;
            // The inner loop bisects J over [0, 100] until the bounds are within 0.01, which takes
            // at most 14 passes since 100/2^14 ≈ 0.0061.
            while (Math.abs(lowLightness - highLightness) > 0.01f) {
                float midLightness = (highLightness - lowLightness) / 2.0f + lowLightness;
                int argb = fromJch(midLightness, midChroma, clampedHue).toArgb(viewingConditions);
                float red = Assertions.linearize(Color.red(argb));
                float green = Assertions.linearize(Color.green(argb));
                float blue = Assertions.linearize(Color.blue(argb));
                float[] yRow = Assertions.sRgbToXyz[1];
                // Relative luminance Y from the matrix's second row is scaled to 0–1 and turned
                // into CIE L*. Values at or below 0.008856452 use the linear segment; otherwise L*
                // is 116·cbrt(Y) − 16, so Y = 0.18 gives about 49.5.
                float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100.0f;
                float candidateLstar;
                if (y <= 0.008856452f) {
                    candidateLstar = y * 903.2963f;
                } else {
                    candidateLstar = ((float) Math.cbrt(y)) * 116.0f - 16.0f;
                }
                float deltaL = Math.abs(lstar - candidateLstar);
                // A candidate within 0.2 of the target tone is re-read with fromArgb and rebuilt
                // at the same J and C but the requested hue. The distance 1.41·d^0.63 over J*, a*
                // and b* must be at most 1; a later accepted candidate replaces an earlier one.
                if (deltaL < 0.2f) {
                    Cam16Color fromArgb = fromArgb(argb);
                    Cam16Color fromJch = fromJch(fromArgb.lightness, fromArgb.chroma, clampedHue);
                    float deltaJstar = fromArgb.brightness - fromJch.brightness;
                    float deltaAstar = fromArgb.greenRed - fromJch.greenRed;
                    float deltaBstar = fromArgb.blueYellow - fromJch.blueYellow;
                    float deltaE = (float) (Math.pow(Math.sqrt(deltaBstar * deltaBstar
                            + (deltaAstar * deltaAstar + deltaJstar * deltaJstar)), 0.63) * 1.41);
                    if (deltaE <= 1.0f) {
                        lowestDeltaE = deltaE;
                        lowestDeltaL = deltaL;
                        bestInner = fromArgb;
                    }
                }
                // Only an exact hit on both measures ends the bisection early.
                if (lowestDeltaL == 0.0f && lowestDeltaE == 0.0f) {
                    break;
                }
                // This assumes L* rises with J, so a candidate that is too dark raises the lower
                // bound.
                if (candidateLstar < lstar) {
                    lowLightness = midLightness;
                } else {
                    highLightness = midLightness;
                }
            }
            // The first pass tests the requested chroma and returns at once on success. Otherwise
            // bisection starts at half the chroma; the bounds are not moved yet.
            if (firstPass) {
                if (bestInner != null) {
                    return bestInner.toArgb(viewingConditions);
                }
                midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                firstPass = false;
            } else {
                // A miss at midChroma lowers the upper bound, and a hit raises the lower bound and
                // records the candidate, so best ends as the highest-chroma match found.
                if (bestInner == null) {
                    highChroma = midChroma;
                } else {
                    lowChroma = midChroma;
                    best = bestInner;
                }
                midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
            }
        }
        // Reached when no pass after the first found a match, since a first-pass match has already
        // returned.
        if (best == null) {
            return Assertions.argbFromLstar(lstar);
        }
        return best.toArgb(viewingConditions);
    }

    public final float getHue() {
        return this.hue;
    }

    public final float getChroma() {
        return this.chroma;
    }

    /**
     * Reads only hue, chroma and lightness, using the given viewing conditions, whereas both
     * factories always use DEFAULT.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // The guard avoids dividing by zero when J is 0 and makes zero chroma give a neutral
        // result.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0f;
        }
        float luminanceFactor = viewingConditions.luminanceFactor;
        // Inverts the chroma formula of fromArgb; 1.1111 is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float ac = viewingConditions.achromaticResponse
                * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundFactor / viewingConditions.baseExponent);
        float p1 = eHue * 3846.1538F * viewingConditions.chromaticInduction * viewingConditions.chromaticBackground;
        float p2 = ac / viewingConditions.backgroundInduction;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma recovers the opponent magnitude from t, hue and the achromatic term. The next
        // lines turn it back into post-adaptation channels rA, gA and bA.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverts the compression of fromArgb, with 2.381 = 1/0.42. When |rA| exceeds 400 the
        // quotient turns negative, and max clamps it to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float scale = 100.0F / luminanceFactor;
        float rC = signum * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbFactors = viewingConditions.rgbFactors;
        // Dividing by rgbFactors undoes the per-channel scaling applied in fromArgb before the
        // cam16RgbToXyz matrix and argbFromXyz produce the packed color.
        float rF = rC / rgbFactors[0];
        float gF = gC / rgbFactors[1];
        float bF = bC / rgbFactors[2];
        float[][] cam16RgbToXyz = Assertions.cam16RgbToXyz;
        float x = cam16RgbToXyz[0][0] * rF + cam16RgbToXyz[0][1] * gF + cam16RgbToXyz[0][2] * bF;
        float y = cam16RgbToXyz[1][0] * rF + cam16RgbToXyz[1][1] * gF + cam16RgbToXyz[1][2] * bF;
        float z = rF * cam16RgbToXyz[2][0] + gF * cam16RgbToXyz[2][1] + bF * cam16RgbToXyz[2][2];
        return ColorConversions.argbFromXyz(x, y, z);
    }
}
