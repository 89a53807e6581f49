/*
 * Marker for an ad sequencer that can be attached as a host.
 */
package com.zenrolio.foundation.advertising;

public interface IAdHost extends IAdSequencer {
}
