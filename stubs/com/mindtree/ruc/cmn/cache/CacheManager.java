/*
 * Stand-in for the outside common library's cache manager (com.mindtree.ruc.cmn), which no
 * registry serves: values kept in memory by region and key.
 */
package com.mindtree.ruc.cmn.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {

	private final Map<String, Map<String, Object>> regions = new ConcurrentHashMap<String, Map<String, Object>>();

	public Object get(String region, String key) {
		Map<String, Object> values = regions.get(region);
		return values == null ? null : values.get(key);
	}

	public boolean hasCachedData(String region, String key) {
		return get(region, key) != null;
	}

	public void put(String region, String key, Object value) {
		Map<String, Object> values = regions.get(region);
		if (values == null) {
			values = new ConcurrentHashMap<String, Object>();
			regions.put(region, values);
		}
		values.put(key, value);
	}
}
