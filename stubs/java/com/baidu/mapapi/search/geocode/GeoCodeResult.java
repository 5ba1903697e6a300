// Stand-in for the Baidu search SDK (its servers are not available here): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Forward geocoding is not called by the app; the type appears in its listener. */
public class GeoCodeResult extends SearchResult {
}
