/*
 * Supplies a map of string pairs for a given URL string.
 */
package headers2;

import java.util.Map;

public interface MapProvider {

    Map<String, String> get(String urlString);
}
