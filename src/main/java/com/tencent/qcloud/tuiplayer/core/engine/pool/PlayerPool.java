/*
 * Keeps up to maxSize players bound to string keys in access order, with recycled players parked
 * in an idle queue for reuse. acquirePlayer returns the key's bound player and moves it to the
 * newest end. A new key reuses an idle player or creates one; if the pool is full, the player of
 * the oldest binding is released instead and rebound to the new key. recyclePlayer unbinds a key's
 * player, releases it and queues it as idle. Every access to both collections happens under lock.
 */
package com.tencent.qcloud.tuiplayer.core.engine.pool;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class PlayerPool<T extends ITUIBasePlayer> {

    private final Object lock = new Object();

    private final PlayerPoolFactory<T> factory;

    /**
     * Players already released through the factory, waiting to be handed to a new key without
     * being created again.
     */
    private final Queue<T> idlePlayers;

    /**
     * A LinkedHashMap keeps insertion order, so the first entry is the oldest binding.
     */
    private final Map<String, T> activePlayers;

    /**
     * 池大小
     */
    private int maxSize;

    public PlayerPool(PlayerPoolFactory<T> factory, int maxSize) {
        this.factory = factory;
        this.maxSize = maxSize;
        idlePlayers = new LinkedList<>();
        activePlayers = new LinkedHashMap<>();
    }

    /**
     * Called only with lock held. It takes the oldest idle player before asking the factory for a
     * new one.
     */
    private T obtainPlayer(String key) {
        if (!idlePlayers.isEmpty()) {
            return idlePlayers.poll();
        }
        return factory.createPlayer(key);
    }

    /**
     * 动态设置最大池大小
     * @param maxSize 大小
     */
    public void setMaxSize(int maxSize) {
        // Existing bindings are left alone; acquirePlayer checks the new limit on its next miss.
        this.maxSize = maxSize;
    }

    public T getActivePlayer(String key) {
        synchronized (lock) {
            return activePlayers.get(key);
        }
    }

    /**
     * 回收Player对象
     * @param key 对象键
     */
    public void recyclePlayer(String key) {
        synchronized (lock) {
            T p = activePlayers.get(key);
            if (p != null) {
                // The player is released before it is parked, and obtainPlayer later hands it out
                // without another release.
                factory.releasePlayer(p);
                activePlayers.remove(key);
                idlePlayers.offer(p);
            }
        }
    }

    /**
     * 获取Player对象，若池中已经达到指定大小，则会释放最早加入的对象并将其复用给新的键，新的对象放到末尾
     * @param key 对象键
     * @return Player对象
     */
    public T acquirePlayer(String key) {
        synchronized (lock) {
            TUIPlayerLog.e("TUIPlayerPool", "start acquire obj, key:" + key);
            // A null key returns null and leaves the pool unchanged.
            if (key == null) {
                TUIPlayerLog.e("TUIPlayerPool", "player key is empty, please check obj");
                return null;
            }
            // 该player是否已经在池中
            T retPlayer = activePlayers.get(key);
            if (retPlayer == null) {
                // 未在池中，查看队列是否已满
                if (activePlayers.size() >= maxSize) {
                    // Example with maxSize 2 and keys A then B bound: acquiring C releases A's
                    // player, removes A and binds that same player to C, leaving the order B, C.
                    Iterator<Map.Entry<String, T>> it = activePlayers.entrySet().iterator();
                    // 池已满时，释放最早加入的对象，并将其复用给新的key，放到末尾
                    Map.Entry<String, T> first = it.next();
                    if (first != null) {
                        T pve = first.getValue();
                        if (pve != null) {
                            factory.releasePlayer(pve);
                        } else {
                            TUIPlayerLog.w("TUIPlayerPool", "met a null player, remove it and create new for acquire:" + key + ", oldKey:" + first.getKey());
                            // A binding with a null player gets an idle or new player instead of
                            // one to release.
                            pve = obtainPlayer(key);
                        }
                        it.remove();
                        activePlayers.put(key, pve);
                        retPlayer = pve;
                    } else {
                        // 理论上不存在这种情况
                        TUIPlayerLog.w("TUIPlayerPool", "met a null player entry, remove it and create new for acquire:" + key);
                        it.remove();
                        retPlayer = obtainPlayer(key);
                        activePlayers.put(key, retPlayer);
                    }
                } else {
                    TUIPlayerLog.w("TUIPlayerPool", "pool is health, create player directly:" + key);
                    // 新的key
                    retPlayer = obtainPlayer(key);
                    activePlayers.put(key, retPlayer);
                }
            } else {
                // 已在池中，取出后放到末尾，更新顺序
                activePlayers.remove(key);
                // Remove then put moves the key to the end, because a put on an existing key keeps
                // its old position in a LinkedHashMap.
                activePlayers.put(key, retPlayer);
                TUIPlayerLog.v("TUIPlayerPool", "player update index:" + key);
            }
            return retPlayer;
        }
    }

    /**
     * Only stops the bound players. None goes through factory.releasePlayer, and idle players are
     * simply dropped.
     */
    public void clear() {
        synchronized (lock) {
            for (T player : activePlayers.values()) {
                if (player != null) {
                    player.stop();
                }
            }
            activePlayers.clear();
            idlePlayers.clear();
        }
    }
}
