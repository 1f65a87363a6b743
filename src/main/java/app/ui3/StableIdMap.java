/*
 * Gives each distinct key, compared by equals and hashCode, a sequential int from 0 in first-seen
 * order; the map is created lazily.
 */
package app.ui3;

import java.util.HashMap;

public class StableIdMap {
    public HashMap<Object, Integer> idMap;

    public int getStableId(Object data) {
        if (idMap == null) {
            idMap = new HashMap<Object, Integer>();
        }
        if (!idMap.containsKey(data)) {
            // The size before insertion is the next id, so a third new key gets 2.
            idMap.put(data, idMap.size());
        }
        return idMap.get(data);
    }
}
