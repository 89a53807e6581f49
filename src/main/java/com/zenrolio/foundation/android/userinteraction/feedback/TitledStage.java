/*
 * Common parcelable base for feedback stages; its constructor ignores both arguments, so
 * subclasses store their own title.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TitledStage implements Parcelable {
    public TitledStage(int stageTitleRes, DefaultConstructorMarker defaultsMarker) {
    }
}
