/*
 * Contract for an object that can have an ad host attached or swapped.
 */
package com.zenrolio.foundation.advertising;

public interface IAdControlSite {
    void setAdHost(IAdHost adHost);
}
