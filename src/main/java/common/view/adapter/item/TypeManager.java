package common.view.adapter.item;

import java.util.HashMap;
import java.util.Map;

/** Gives each item type object a view type number, the same number each time it is asked. */
public class TypeManager {
    private final Map<Object, Integer> types = new HashMap<>();

    public int getViewType(Object type) {
        Integer viewType = types.get(type);
        if (viewType == null) {
            viewType = types.size();
            types.put(type, viewType);
        }
        return viewType;
    }
}
