// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.geocoder;

/** Forward geocoding is not called by the app; the type appears in its listener. */
public class GeocodeResult {
}
