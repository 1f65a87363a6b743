/*
 * A MapProvider that returns a new empty HashMap for any URL, so each caller gets its own map to
 * fill.
 */
package headers2;

import java.util.HashMap;
import java.util.Map;

public class EmptyMapProvider implements MapProvider{
    @Override
    public Map<String, String> get(String urlString) {
        return new HashMap<String, String>();
    }
}
