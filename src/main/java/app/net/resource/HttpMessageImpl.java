/*
 * Message holding headers in a case-insensitive sorted map and a raw content array. Writes go
 * through setHeader, and reads go through the HttpMessage methods.
 */
package app.net.resource;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public class HttpMessageImpl implements MutableHttpMessage {

    /**
     * Keys compare case-insensitively, so "Content-Type" and "content-type" are one entry, and a
     * second put replaces the first value.
     */
    public TreeMap<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public byte[] content;

    @Override
    public void setHeader(String name, String value) {

        headers.put(name, value);
    }

    @Override
    public boolean hasHeader(String name) {
        return headers.containsKey(name);
    }

    @Override
    public Iterator<String> headerNames() {

        // The iterator is read-only over the live key set and yields names in case-insensitive
        // sorted order.
        return Collections.unmodifiableSet(headers.keySet()).iterator();
    }

    @Override
    public byte[] getContent() {
        return content;
    }

    @Override
    public String getHeader(String name) {
        String val = headers.get(name);
        // A missing header yields "" rather than null, so hasHeader is needed to tell absent from
        // empty.
        return (val == null) ? "" : val;
    }


}
