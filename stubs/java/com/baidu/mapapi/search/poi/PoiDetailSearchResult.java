// Stand-in for the Baidu search SDK (its servers are not available here): only the members this app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
