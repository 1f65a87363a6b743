package stats;

import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;

/**
 * A tapped news row, reported with its title and id.
 */
public class NewsClickStats {
    public static void onNewsClick(String title, String newsId) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("news_id", newsId);
        EventReporter.onEvent("news_list_click", params);
    }
}
