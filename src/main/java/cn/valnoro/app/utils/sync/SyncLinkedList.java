/*
 * LinkedList whose overridden methods each hold the same lock object while they call the
 * superclass, so those calls from different threads run one at a time. Methods not overridden
 * here, such as size and iteration, run without the lock.
 */
package cn.valnoro.app.utils.sync;

import java.util.Collection;
import java.util.LinkedList;

/**
 * 有序并支持线程同步的链表
 * @param <T>
 */
public class SyncLinkedList<T> extends LinkedList<T> {
	/**
	 * Protected, so a subclass can synchronize on it to group several calls into one locked step.
	 */
	protected final Object lock = new Object();
	@Override
	public void add(int index, T element) {
		synchronized (lock) {
			super.add(index, element);
		}
	}
	@Override
	public boolean addAll(Collection<? extends T> c) {
		// Java locks are reentrant, so if the superclass routes this call through another
		// overridden method, the same thread re-enters the lock instead of blocking.
		synchronized (lock) {
			return super.addAll(c);
		}
	}
	@Override
	public boolean add(T e) {
		synchronized (lock) {
			return super.add(e);
		}
	}
	@Override
	public boolean addAll(int index, Collection<? extends T> c) {
		synchronized (lock) {
			return super.addAll(index, c);
		}
	}
	@Override
	public void addFirst(T e) {
		synchronized (lock) {
			super.addFirst(e);
		}
	}
	@Override
	public void addLast(T e) {
		synchronized (lock) {
			super.addLast(e);
		}
	}
	@Override
	public T get(int index) {
		synchronized (lock) {
			return super.get(index);
		}
	}
	@Override
	public T getFirst() {
		synchronized (lock) {
			return super.getFirst();
		}
	}
	@Override
	public T getLast() {
		synchronized (lock) {
			return super.getLast();
		}
	}
	@Override
	public T remove() {
		synchronized (lock) {
			return super.remove();
		}
	}
	@Override
	public T remove(int location) {
		// Chosen over remove(Object) only for a primitive int argument; a boxed Integer value goes
		// to remove(Object).
		synchronized (lock) {
			return super.remove(location);
		}
	}
	@Override
	public boolean remove(Object object) {
		// Removes the first equal element and returns false when none matches; SyncHashMap.remove
		// uses this overload because its key is an Object.
		synchronized (lock) {
			return super.remove(object);
		}
	}
	@Override
	public boolean removeAll(Collection<?> collection) {
		synchronized (lock) {
			return super.removeAll(collection);
		}
	}
	@Override
	public T removeFirst() {
		synchronized (lock) {
			return super.removeFirst();
		}
	}
	@Override
	public T removeLast() {
		synchronized (lock) {
			return super.removeLast();
		}
	}
	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		synchronized (lock) {
			super.removeRange(fromIndex, toIndex);
		}
	}
	@Override
	public void clear() {
		synchronized (lock) {
			super.clear();
		}
	}
	@Override
	public boolean isEmpty() {
		synchronized (lock) {
			return super.isEmpty();
		}
	}
	@Override
	public int indexOf(Object object) {
		synchronized (lock) {
			return super.indexOf(object);
		}
	}
	@Override
	public boolean contains(Object object) {
		synchronized (lock) {
			return super.contains(object);
		}
	}
	@Override
	public boolean offer(T o) {
		synchronized (lock) {
			return super.offer(o);
		}
	}
	@Override
	public T peek() {
		synchronized (lock) {
			return super.peek();
		}
	}
	@Override
	public T poll() {
		// Returns null on an empty list rather than throwing, unlike remove() and removeFirst().
		synchronized (lock) {
			return super.poll();
		}
	}
	@Override
	public int lastIndexOf(Object o) {
		synchronized (lock) {
			return super.lastIndexOf(o);
		}
	}
	@Override
	public T set(int index, T element) {
		synchronized (lock) {
			return super.set(index, element);
		}
	}
}
