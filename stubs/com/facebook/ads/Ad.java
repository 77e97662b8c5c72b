// Stand-in for the ad service's SDK (not rebuilt): an ad handed to a listener.
package com.facebook.ads;

public interface Ad {
}
