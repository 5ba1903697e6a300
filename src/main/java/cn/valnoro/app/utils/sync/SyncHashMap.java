/*
 * HashMap whose put, get and remove run under one lock, while keys holds each key once, in
 * first-insertion order.
 */
package cn.valnoro.app.utils.sync;

import java.util.HashMap;

public class SyncHashMap<K, V> extends HashMap<K, V> {
	private static final long serialVersionUID = 1L;
	private final Object lock = new Object();
	private SyncLinkedList<K> keys = new SyncLinkedList<K>();
	@Override
	public V put(K key, V value) {
		synchronized (lock) {
			// Only a new key is appended, so overwriting a value keeps the key's position.
			if (!super.containsKey(key)) {
				keys.add(key);
			}
			return super.put(key, value);
		}
	}
	@Override
	public V get(Object key) {
		synchronized (lock) {
			return super.get(key);
		}
	}
	@Override
	public V remove(Object key) {
		synchronized (lock) {
			keys.remove(key);
			return super.remove(key);
		}
	}
}
