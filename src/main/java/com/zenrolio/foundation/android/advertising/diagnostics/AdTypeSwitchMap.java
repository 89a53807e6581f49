/*
 * Holds a table indexed by IAdDiagnostics.AdType ordinal, filled with 1, 2 and 3 for BANNER,
 * INTERSTITIAL and NATIVE; slots for any other constant stay 0. Each assignment is guarded
 * separately. If a constant is missing from the runtime enum, the NoSuchFieldError leaves only its
 * own slot at 0 and class initialisation still succeeds.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;

public abstract class AdTypeSwitchMap
{
    public static final int[] $SwitchMap$com$zenrolio$foundation$advertising$mediation$IAdDiagnostics$AdType = new int[IAdDiagnostics.AdType.values().length];

    static
    {
        try
        {
            $SwitchMap$com$zenrolio$foundation$advertising$mediation$IAdDiagnostics$AdType[IAdDiagnostics.AdType.BANNER.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$zenrolio$foundation$advertising$mediation$IAdDiagnostics$AdType[IAdDiagnostics.AdType.INTERSTITIAL.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$zenrolio$foundation$advertising$mediation$IAdDiagnostics$AdType[IAdDiagnostics.AdType.NATIVE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
