package la;

import java.util.HashMap;
import java.util.Map;

/** Whether the user follows each refinery price (by index id), as the last follow or unfollow left it. */
public class FollowManager {
    private static final FollowManager INSTANCE = new FollowManager();
    private final Map<String, Boolean> followed = new HashMap<>();

    public static FollowManager getInstance() {
        return INSTANCE;
    }

    public synchronized void update(boolean follow, String indexId) {
        followed.put(indexId, follow);
    }
}
