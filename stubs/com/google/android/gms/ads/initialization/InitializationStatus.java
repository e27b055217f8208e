package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation status; nothing here reads it.
 */
public interface InitializationStatus {
}
