/*
 * A HashMap that tells its registered map callbacks the key of each entry that is put, removed or
 * cleared, so a bound view can refresh one squad's list. The callback list is guarded by its own
 * lock.
 */
package se.velrivik.pitch.utils;

import androidx.databinding.ObservableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The players of each squad (gender) as the player list binding observes them: a map that tells
 * its callbacks which key changed when a squad's list is put or removed.
 */
public class GenderPlayers<K, V> extends HashMap<K, V> implements ObservableMap<K, V> {

    private final transient List<OnMapChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        synchronized (callbacks) {
            // A callback added twice is kept once, so it hears each change once.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        // Notifies on every put, even when the key is new or the value is unchanged.
        notifyChange(key);
        return previous;
    }

    @Override
    public V remove(Object key) {
        // Removing a key that is not there notifies nobody.
        boolean had = containsKey(key);
        V previous = super.remove(key);
        if (had) {
            notifyChange(key);
        }
        return previous;
    }

    @Override
    public void clear() {
        // Keys are copied first, so each cleared key is still named after the map is empty.
        List<K> keys = new ArrayList<>(keySet());
        super.clear();
        for (K key : keys) {
            notifyChange(key);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyChange(Object key) {
        List<OnMapChangedCallback> copy;
        // Callbacks run on a copy outside the lock, so one may add or remove callbacks while being
        // told.
        synchronized (callbacks) {
            copy = new ArrayList<>(callbacks);
        }
        for (OnMapChangedCallback callback : copy) {
            callback.onMapChanged(this, key);
        }
    }
}
