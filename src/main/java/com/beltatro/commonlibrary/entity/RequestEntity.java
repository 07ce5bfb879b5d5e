/*
 * Builder for a request parameter map. create starts from a new HashMap, a given map, or another
 * entity's map. put adds entries and chains, and build returns the map object itself. create(Map)
 * and create(RequestEntity) share the same map object, so entries put through one are seen by the
 * other.
 */
package com.beltatro.commonlibrary.entity;

import java.util.HashMap;
import java.util.Map;

public class RequestEntity {

    public Map<String, Object> request;


    public static RequestEntity create() {
        return create(new HashMap<>());
    }

    /**
     * If the entity was created with a null map, put and build first replace it with a new
     * HashMap.
     */
    private void verify() {
        if (request == null) {
            request = new HashMap<>();
        }
    }

    public Map<String, Object> build() {
        verify();
        return request;
    }


    public RequestEntity put(String key, Object value) {
        verify();
        request.put(key, value);
        return this;
    }

    public static RequestEntity create(Map<String, Object> map) {
        RequestEntity newEntity = new RequestEntity();
        newEntity.request = map;
        return newEntity;
    }

    public static RequestEntity create(RequestEntity requestEntity) {
        RequestEntity newEntity = new RequestEntity();
        // The new entity shares the source entity's map, so the two are not independent.
        newEntity.request = requestEntity.request;
        return newEntity;
    }
}
