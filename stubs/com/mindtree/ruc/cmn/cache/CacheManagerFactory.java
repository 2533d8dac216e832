/*
 * Stand-in for the outside common library's CacheManagerFactory (com.mindtree.ruc.cmn), which no
 * registry serves: hands out the one in-memory cache manager of the application.
 */
package com.mindtree.ruc.cmn.cache;

public class CacheManagerFactory {

	private static final CacheManager CACHE_MANAGER = new CacheManager();

	public static CacheManager getCacheManager() {
		return CACHE_MANAGER;
	}
}
