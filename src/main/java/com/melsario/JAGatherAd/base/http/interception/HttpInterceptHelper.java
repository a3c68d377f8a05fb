/*
 * Lazily created singleton owning two process-wide concurrent maps: one of arbitrary objects and
 * one of ExtraData bags, both keyed by string. getInstance creates the instance and both maps
 * together. clear empties all three and sets them to null, so the next getInstance starts fresh.
 * Instance methods read the static maps directly, so callers should get the helper through
 * getInstance after any clear.
 */
package com.melsario.JAGatherAd.base.http.interception;

import com.melsario.JAGatherAd.api.utils.Opt;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 说明: 请求拦截器辅助类
 */
public class HttpInterceptHelper {

    public static HttpInterceptHelper instance;
    public static ConcurrentHashMap<String, Object> objectCache;
    public static ConcurrentHashMap<String, ExtraData> extraDataCache;

    /**
     * Synchronized so that concurrent first calls create exactly one instance and one pair of
     * maps.
     */
    public static synchronized HttpInterceptHelper getInstance() {
        if (null == instance) {
            instance = new HttpInterceptHelper();
            objectCache = new ConcurrentHashMap<>();
            extraDataCache = new ConcurrentHashMap<>();
        }
        return instance;
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so both arguments must be non-null.
     */
    public void putExtraData(String key,ExtraData data) {
        extraDataCache.put(key,data);
    }



    public ConcurrentHashMap<String, Object> getObjectCache() {
        return objectCache;
    }

    public ConcurrentHashMap<String, ExtraData> getExtraDataCache() {
        return extraDataCache;
    }

    /**
     * 回收缓存数据
     */
    public synchronized void clear(){
        // The maps are emptied before being dropped, so a caller still holding one from
        // getObjectCache sees it empty.
        Opt.ofNullable(objectCache).ifPresent(ConcurrentHashMap::clear);
        Opt.ofNullable(extraDataCache).ifPresent(ConcurrentHashMap::clear);
        objectCache = null;
        extraDataCache = null;
        instance = null;
    }



    public  static class ExtraData{

        public ConcurrentHashMap<String, Object>  extra = new ConcurrentHashMap<>();

        public  void  put(String k,Object v){
            extra.put(k,v);
        }

        public  void putString(String k,String v){
            extra.put(k,v);
        }

        public  Object get(String k){
            return extra.get(k);
        }

        /**
         * Returns an empty string for a missing key; otherwise it returns the value's string form,
         * e.g. stored 42 gives "42". The null check covers the key being removed between the two
         * lookups.
         */
        public  String getString( String k){
            if(!extra.containsKey(k)){
                return "";
            }

            if(extra.get(k) != null){
                return String.valueOf(extra.get(k));
            }else {
                return "";
            }
        }

    }


    public enum InterceptEnum{
        REQUEST_ADDRESS(0),
        REQUEST_PARAM(1),
        RESULT_CONTENT(2),
        RESULT_STATUS_CODE(3),
        EXTRA_DATA(4);

        public int key;

        /**
         * Each constant's key equals its declaration position, 0 through 4.
         */
        InterceptEnum(int key) {
            this.key = key;
        }
    }

}
