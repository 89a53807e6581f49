package com.zenrolio.foundation.advertising.provider.content;

/**
 * Why a full-screen ad unit gave no ad: none was served, or it failed to load or show.
 */
public enum AdError {
    NO_FILL,
    INTERNAL_ERROR
}
