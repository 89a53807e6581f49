/*
 * Animates a single float across keyframes. calculateValue maps an animation fraction to a value
 * held in currentValue, and getAnimatedValue later returns it. keyframeSet2 is the float-typed
 * view of the inherited keyframeSet, and setFloatValues, clone and copy all re-sync it, because
 * calculateValue reads only keyframeSet2. At least two keyframes are needed, since the edge
 * branches read indexes 1 and size - 2.
 */
package unnamed;

import java.util.List;

public final class KeyframedFloatValue extends ValuesHolder {
	public FloatKeyframeSet keyframeSet2;
	/**
	 * This is written only by calculateValue and stays 0 until the first call.
	 */
	public float currentValue;

	@Override
	public final void calculateValue(float fraction) {
		final BaseKeyframeSet keyframeInterpolator = keyframeSet2;
		final int keyframeCount = keyframeInterpolator.size;
		final List keyframeList = keyframeInterpolator.keyframes;

		final float value;
		// Fractions at or below 0 extend the first segment, so intervalFraction can go negative.
		// With keyframes at 0 and 0.5, fraction -0.25 gives -0.25 / 0.5 = -0.5.
		if (fraction <= 0.0F) {
			final var keyframePrevious = (FloatValue) keyframeList.get(0);
			final var keyframeCurrent = (FloatValue) keyframeList.get(1);
			final float valueStart = keyframePrevious.value;
			final float valueEnd = keyframeCurrent.value;
			final float fractionStart = keyframePrevious.fraction;
			final float intervalFraction = (fraction - fractionStart) / (keyframeCurrent.fraction - fractionStart);
			final TypeStrategy evaluator = keyframeInterpolator.evaluator;
			value = evaluator != null
					? ((Float) evaluator.interpolate(intervalFraction, Float.valueOf(valueStart), Float.valueOf(valueEnd))).floatValue()
					: Interpolations.lerp(valueEnd, valueStart, intervalFraction, valueStart);
		}
		else if (fraction >= 1.0F) {
			// Fractions at or above 1 extend the last segment. With the last two keyframes at 0.5
			// and 1.0, fraction 1.2 gives (1.2 - 0.5) / 0.5 = 1.4.
			final var keyframePrevious = (FloatValue) keyframeList.get(keyframeCount - 2);
			final var keyframeCurrent = (FloatValue) keyframeList.get(keyframeCount - 1);
			final float valueStart = keyframePrevious.value;
			final float valueEnd = keyframeCurrent.value;
			final float fractionStart = keyframePrevious.fraction;
			final float intervalFraction = (fraction - fractionStart) / (keyframeCurrent.fraction - fractionStart);
			final TypeStrategy evaluator = keyframeInterpolator.evaluator;
			value = evaluator != null
					? ((Float) evaluator.interpolate(intervalFraction, Float.valueOf(valueStart), Float.valueOf(valueEnd))).floatValue()
					: Interpolations.lerp(valueEnd, valueStart, intervalFraction, valueStart);
		}
		else {
			var keyframePrevious = (FloatValue) keyframeList.get(0);

			// The scan stops at the first keyframe whose fraction is strictly above the input, so
			// a fraction equal to a keyframe starts the next segment. With keyframes 0, 0.5 and 1,
			// input 0.5 gives interval 0 in the segment from 0.5 to 1, and input 0.75 gives 0.5
			// there.
			for (int i = 1; i < keyframeCount; i++) {
				final var keyframeCurrent = (FloatValue) keyframeList.get(i);
				final float fractionEnd = keyframeCurrent.fraction;
				if (fraction < fractionEnd) {
					final float fractionStart = keyframePrevious.fraction;
					final float intervalFraction = (fraction - fractionStart) / (fractionEnd - fractionStart);

					final float valueStart = keyframePrevious.value;
					final float valueEnd = keyframeCurrent.value;
					final TypeStrategy evaluator = keyframeInterpolator.evaluator;
					value = evaluator != null
							? ((Float) evaluator.interpolate(intervalFraction, Float.valueOf(valueStart), Float.valueOf(valueEnd))).floatValue()
							: Interpolations.lerp(valueEnd, valueStart, intervalFraction, valueStart);
					currentValue = value;
					return;
				}
				keyframePrevious = keyframeCurrent;
			}

			// This point is reached only when no keyframe fraction exceeds the input, and the last
			// keyframe's value is then used as-is.
			final var endKeyframe = (AnimationKeyframe) keyframeList.get(keyframeCount - 1);
			value = (Float) endKeyframe.getValue();
		}

		currentValue = value;
	}

	@Override
	public final Object clone() {
		// keyframeSet2 is re-read from the clone's own keyframeSet so both fields on the copy
		// refer to the same set.
		final var clone = (KeyframedFloatValue) super.copy();
		clone.keyframeSet2 = (FloatKeyframeSet) clone.keyframeSet;
		return clone;
	}

	@Override
	public final ValuesHolder copy() {
		final var clone = (KeyframedFloatValue) super.copy();
		clone.keyframeSet2 = (FloatKeyframeSet) clone.keyframeSet;
		return clone;
	}

	@Override
	public final Object getAnimatedValue() {
		return currentValue;
	}

	@Override
	public final void setFloatValues(float... values) {
		super.setFloatValues(values);
		// Without this re-read, calculateValue would keep using the keyframe set held before the
		// new values were set.
		keyframeSet2 = (FloatKeyframeSet) keyframeSet;
	}
}
