// Stand-in for the Baidu search SDK (its servers are not available here): only the members this app calls.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
