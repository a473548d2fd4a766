// Stand-in for the ad service's AdListener (the service can't be had here): no callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
}
