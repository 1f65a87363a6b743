// Stand-in for the app's backend: the community middle office (plates, posts, pinned posts, adverts, likes, follows, user pages, publishing, freezes), answered from the posts this class keeps.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommunityEndpoints {
    /** One post as the community list shows it. */
    public static final class Post {
        public String id;
        public String uid;
        public String nick;
        public String content;
        public long time;
        public int like_num;
        public int comment_num;
        public boolean liked;
        /** How the viewer stands to its author: 1 follows, 2 not, 3 the author, 4 mutual. */
        public int focus_status;
        public int message_type;
        public List<Map<String, Object>> plates = new ArrayList<>();
        public List<Map<String, Object>> comment_list = new ArrayList<>();
        /** Its pictures: each the uploaded picture's address in every size. */
        public List<Map<String, Object>> images = new ArrayList<>();
        transient boolean top;
        /** Frozen by a certified account: no list or detail shows it. */
        transient boolean frozen;
        transient Set<String> likers = new HashSet<>();
    }

    static final int PAGE = 10;
    int nextCommentId = 7000;
    final BackendStore store;
    private BackendServer server;
    /** The posts, oldest first; ids grow with time. */
    public final List<Post> posts = new ArrayList<>();
    public final Map<Integer, String> plates = new LinkedHashMap<>();
    /** Who follows whom: follower uid to followed uids. */
    public final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** Reports received: each the reporter's uid and what the app sent (reportType, reportId, reportedUid, reportReason, reportRemarks). */
    public final List<Map<String, String>> reports = new ArrayList<>();
    /** Who blocked whom: uid to the uids it blocked, in the order blocked. */
    public final Map<String, Set<String>> shields = new LinkedHashMap<>();
    /** Freezes done: each the freezer's uid and what the app sent (messageId, commentId, freezeUid, level, note). */
    public final List<Map<String, String>> freezes = new ArrayList<>();
    /** Users whose account (level 4) or device (level 3) is frozen: they can neither post nor comment. */
    public final Set<String> frozenUsers = new HashSet<>();
    /** Each user's community token (oauth/register), by uid. */
    final Map<String, String> oauthTokens = new LinkedHashMap<>();
    /** The adverts the list shows among the posts (message/getCommunityAdvertise), in the order added. */
    public final List<Map<String, Object>> adverts = new ArrayList<>();

    CommunityEndpoints(BackendStore store) {
        this.store = store;
        plates.put(1, "热议");
        plates.put(2, "供应");
        plates.put(3, "求购");
    }

    /** Adds a post by a user of the store (by uid) in a plate (none when the id is no plate's); a top post is pinned to the latest list. */
    public Post addPost(String uid, String content, int plateId, boolean top) {
        Post p = new Post();
        p.id = String.valueOf(5000 + posts.size());
        p.uid = uid;
        for (BackendStore.User u : store.users.values()) {
            if (u.uid.equals(uid)) {
                p.nick = u.nick;
            }
        }
        p.content = content;
        p.time = 1765670400000L + posts.size() * 60000L;
        p.top = top;
        if (plates.containsKey(plateId)) {
            p.plates.add(plate(plateId));
        }
        posts.add(p);
        return p;
    }

    private Map<String, Object> plate(int id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("plateName", plates.get(id));
        return m;
    }

    /** Posts older than messageId (all when empty), newest first, one page; the plate's only when plateId is given. */
    private List<Post> page(String messageId, Integer plateId, Set<String> authors) {
        List<Post> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0 && out.size() < PAGE; i--) {
            Post p = posts.get(i);
            boolean older = messageId == null || messageId.isEmpty() || Long.parseLong(p.id) < Long.parseLong(messageId);
            boolean inPlate = plateId == null || (!p.plates.isEmpty() && plateId.equals(p.plates.get(0).get("id")));
            if (older && inPlate && !p.frozen && (authors == null || authors.contains(p.uid))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Marks each post liked or not as the viewing user (none: not liked) has it, and whether they follow its author, before posts are sent. */
    private void likedBy(BackendStore.User viewer) {
        for (Post post : posts) {
            post.liked = viewer != null && post.likers.contains(viewer.uid);
            post.focus_status = viewer == null ? 2 : relation(viewer.uid, post.uid);
        }
    }

    /**
     * Adds an advert shown as the number-th row after the pinned posts; a tap opens its action:
     * actionType PAGE (the app's page address), FLUTTER_PAGE (a Flutter route) or HTML5 (a web address).
     */
    public void addAdvert(int number, String content, String actionType, String action) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("id", adverts.size() + 1);
        ad.put("number", number);
        ad.put("nickName", "推广");
        ad.put("content", content);
        ad.put("imagesList", new ArrayList<>());
        ad.put("advPromotionId", "promo-" + (adverts.size() + 1));
        ad.put("actionType", actionType);
        ad.put("PAGE".equals(actionType) ? "androidAction" : "FLUTTER_PAGE".equals(actionType) ? "flutterAction" : "h5url", action);
        adverts.add(ad);
    }

    private Map<String, Object> list(List<Post> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    @SuppressWarnings("unchecked")
    static void register(BackendServer s) {
        CommunityEndpoints c = s.community = new CommunityEndpoints(s.store);
        c.server = s;
        s.on("message/getCommunityAdvertise", p -> BackendServer.ok(c.adverts));
        // The middle office's sign-in: the account's access token is exchanged for a community token of the user's own.
        s.onUser("oauth/register", (p, u) -> {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("accessToken", c.oauthTokens.computeIfAbsent(u.uid, k -> java.util.UUID.randomUUID().toString()));
            token.put("refreshToken", "refresh-" + c.oauthTokens.get(u.uid));
            token.put("tokenType", "bearer");
            token.put("expiresIn", 7200);
            return BackendServer.ok(token);
        });
        s.on("plate/PlateList", p -> {
            List<Object> out = new ArrayList<>();
            for (Integer id : c.plates.keySet()) {
                out.add(c.plate(id));
            }
            return BackendServer.ok(out);
        });
        s.on("message/latest", p -> {
            String messageId = p.get("messageId");
            c.likedBy(s.store.byToken(p.get("accessToken")));
            Map<String, Object> data = c.list(c.page(messageId, null, null));
            if (messageId == null || messageId.isEmpty()) {
                List<Post> top = new ArrayList<>();
                for (Post post : c.posts) {
                    if (post.top) {
                        top.add(post);
                    }
                }
                data.put("top", top);
            }
            return BackendServer.ok(data);
        });
        s.on("message/plateMessage", p -> {
            int plateId = BackendServer.intParam(p, "plateId", -1);
            if (!c.plates.containsKey(plateId)) {
                return BackendServer.fail(2020, "板块不存在");
            }
            c.likedBy(c.user(p.get("uid")));
            Map<String, Object> data = c.list(c.page(p.get("messageId"), plateId, null));
            data.put("plate", c.plate(plateId));
            return BackendServer.ok(data);
        });
        s.on("message/getMsgDetail", p -> {
            Post post = c.post(p.get("messageId"));
            c.likedBy(s.store.byToken(p.get("accessToken")));
            return post == null || post.frozen ? BackendServer.fail(1010, "该帖子已被删除") : BackendServer.ok(c.detail(post));
        });
        s.on("message/getCommentReply", p -> {
            Post post = c.post(p.get("messageId"));
            if (post == null) {
                return BackendServer.fail(1010, "该帖子已被删除");
            }
            for (Map<String, Object> top : post.comment_list) {
                if (top.get("id").equals(p.get("parentCommentId"))) {
                    List<Object> children = (List<Object>) top.get("childCommentLists");
                    int from = 0;
                    for (int i = 0; i < children.size(); i++) {
                        if (((Map<String, Object>) children.get(i)).get("id").equals(p.get("childCommentId"))) {
                            from = i + 1;
                        }
                    }
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("commentList", new ArrayList<>(children.subList(from, Math.min(from + PAGE, children.size()))));
                    data.put("endFlag", from + PAGE < children.size() ? 1 : 0);
                    return BackendServer.ok(data);
                }
            }
            return BackendServer.fail(2020, "评论不存在");
        });
        s.onUser("message/getUserFocusMessage", (p, u) -> {
            c.likedBy(u);
            return BackendServer.ok(c.list(c.page(p.get("messageId"), null, c.follows.getOrDefault(u.uid, new HashSet<>()))));
        });
        s.on("user/doFocus", p -> c.focus(s.store.byToken(p.get("accessToken")), p.get("uid"), true));
        s.on("user/cancelFocus", p -> c.focus(s.store.byToken(p.get("accessToken")), p.get("uid"), false));
        s.on("user/getUserFocus", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            List<String> uids = new ArrayList<>(c.follows.getOrDefault(p.get("uid"), new HashSet<>()));
            return BackendServer.ok(c.users(uids, BackendServer.intParam(p, "page", 1), u == null ? "" : u.uid));
        });
        s.on("user/getUserFans", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            return BackendServer.ok(c.users(c.fans(p.get("uid")), BackendServer.intParam(p, "page", 1), u == null ? "" : u.uid));
        });
        s.on("user/getUserInfo", p -> {
            BackendStore.User viewer = s.store.byToken(p.get("accessToken"));
            BackendStore.User u = c.user(p.get("uid"));
            if (u == null) {
                return BackendServer.fail(2020, "用户不存在");
            }
            int messages = 0;
            for (Post post : c.posts) {
                messages += post.uid.equals(u.uid) ? 1 : 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", u.uid);
            data.put("name", u.nick);
            data.put("avatar", "");
            data.put("fans", String.valueOf(c.fans(u.uid).size()));
            data.put("focus", String.valueOf(c.follows.getOrDefault(u.uid, new HashSet<>()).size()));
            data.put("message", String.valueOf(messages));
            data.put("focused", String.valueOf(c.relation(viewer == null ? "" : viewer.uid, u.uid)));
            data.put("source", "0");
            data.put("authenticate", "0");
            if (u.certification != null) {
                data.put("certification", u.certification);
            }
            data.put("defriend", viewer != null && c.shields.getOrDefault(viewer.uid, new HashSet<>()).contains(u.uid) ? "1" : "0");
            data.put("signature", "");
            data.put("ipPossession", "");
            // The privacy page's switches as kept: shown in the community, the company shown.
            data.put("showStatus", u.userShowStatus);
            data.put("shown", s.user.profile(u.uid).shown);
            // What the user collected: cards and companies.
            data.put("collect", s.cards.collectedCount(u.uid) + s.company.collectedCount(u.uid));
            return BackendServer.ok(data);
        });
        s.on("message/getUserMessages", p -> {
            Set<String> author = new HashSet<>();
            author.add(p.get("uid"));
            c.likedBy(s.store.byToken(p.get("accessToken")));
            return BackendServer.ok(c.list(c.page(p.get("messageId"), null, author)));
        });
        s.onUser("message/commitMessage", (p, u) -> {
            if (c.frozenUsers.contains(u.uid)) {
                return BackendServer.fail(2022, "账号已被冻结");
            }
            String content = p.get("content") == null ? "" : java.net.URLDecoder.decode(p.get("content"), java.nio.charset.StandardCharsets.UTF_8);
            String images = p.get("images") == null ? "" : p.get("images");
            if (content.isEmpty() && images.replaceAll("[\\[\\]\" ]", "").isEmpty()) {
                return BackendServer.fail(1001, "请说点什么吧");
            }
            java.util.regex.Matcher plate = java.util.regex.Pattern.compile("\\d+").matcher(p.get("plateIds") == null ? "" : p.get("plateIds"));
            Post post = c.addPost(u.uid, content, plate.find() ? Integer.parseInt(plate.group()) : 0, false);
            post.message_type = BackendServer.intParam(p, "messageType", 1);
            // The pictures' addresses (a JSON list), each one the image server gave.
            for (String url : new com.google.gson.Gson().fromJson(images.isEmpty() ? "[]" : images, String[].class)) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("image_small", url);
                image.put("image_big", url);
                image.put("image_original", url);
                post.images.add(image);
            }
            return BackendServer.ok(post);
        });
        s.on("defriend/addDefriend", p -> c.shield(s.store.byToken(p.get("accessToken")), p.get("deFriendUid"), true));
        s.on("defriend/cancelDefriend", p -> c.shield(s.store.byToken(p.get("accessToken")), p.get("deFriendUid"), false));
        s.onUser("defriend/getUserDefriendList", (p, u) -> {
            List<String> blocked = new ArrayList<>(c.shields.getOrDefault(u.uid, new HashSet<>()));
            List<Map<String, Object>> rows = new ArrayList<>();
            int page = BackendServer.intParam(p, "page", 1);
            for (int i = (page - 1) * PAGE; i >= 0 && i < blocked.size() && rows.size() < PAGE; i++) {
                BackendStore.User b = c.user(blocked.get(i));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", blocked.get(i));
                row.put("nickname", b == null ? "" : b.nick);
                row.put("avatar", "");
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        s.on("message/commitComment", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            Post post = c.post(p.get("messageId"));
            if (u == null || post == null) {
                return BackendServer.fail(u == null ? 1005 : 1010, u == null ? "请先登录" : "该帖子已被删除");
            }
            if (c.frozenUsers.contains(u.uid)) {
                return BackendServer.fail(2022, "账号已被冻结");
            }
            String content = p.get("content") == null ? "" : p.get("content").trim();
            if (content.isEmpty()) {
                return BackendServer.fail(1001, "请输入评论内容");
            }
            Map<String, Object> comment = c.addComment(post, u.uid, content, p.get("topCommentId") != null ? p.get("topCommentId") : p.get("replyCommentId"), p.get("toUid"));
            boolean reply = !comment.get("parentId").equals(comment.get("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("commentId", comment.get("id"));
            data.put("commentContent", content);
            data.put("possession", comment.get("possession"));
            data.put("commentSupportFlag", reply ? 1 : 0);
            return BackendServer.ok(data);
        });
        s.on("comment/getCommentLocation", p -> {
            Post post = c.post(p.get("messageId"));
            if (post == null) {
                return BackendServer.fail(1010, "该帖子已被删除");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", post.uid);
            data.put("nick", post.nick);
            data.put("content", post.content);
            String commentId = p.get("commentId");
            for (Map<String, Object> top : post.comment_list) {
                for (Object child : (List<Object>) top.get("childCommentLists")) {
                    if (((Map<String, Object>) child).get("id").equals(commentId)) {
                        // A reply: its top comment with the replies under it.
                        data.put("towerStatus", "2");
                        data.put("doubleTower", top);
                        return BackendServer.ok(data);
                    }
                }
            }
            // A top comment (or none given): one page of top comments from it, or after pagingId.
            int from = 0;
            String after = p.get("pagingId");
            for (int i = 0; i < post.comment_list.size(); i++) {
                Object id = post.comment_list.get(i).get("id");
                if (after != null && !after.isEmpty() ? id.equals(after) : id.equals(commentId)) {
                    from = after != null && !after.isEmpty() ? i + 1 : i;
                }
            }
            int size = BackendServer.intParam(p, "pageSize", PAGE);
            Map<String, Object> tower = new LinkedHashMap<>();
            tower.put("commentList", new ArrayList<>(post.comment_list.subList(Math.min(from, post.comment_list.size()),
                    Math.min(from + size, post.comment_list.size()))));
            tower.put("commentNum", post.comment_num);
            tower.put("likeNum", post.like_num);
            c.likedBy(s.store.byToken(p.get("accessToken")));
            tower.put("needLike", post.liked ? 1 : 0);
            data.put("towerStatus", "1");
            data.put("normalTower", tower);
            return BackendServer.ok(data);
        });
        s.on("comment/getCommentList", p -> {
            Post post = c.post(p.get("messageId"));
            if (post == null) {
                return BackendServer.fail(1010, "该帖子已被删除");
            }
            int count = BackendServer.intParam(p, "count", PAGE);
            List<Map<String, Object>> out = new ArrayList<>();
            boolean after = p.get("commentId") == null || p.get("commentId").isEmpty();
            for (Map<String, Object> x : post.comment_list) {
                if (after && out.size() < count) {
                    out.add(x);
                }
                after |= x.get("id").equals(p.get("commentId"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("comment_list", out);
            return BackendServer.ok(data);
        });
        s.on("plate/removeMessageFromPlate", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            Post post = c.post(p.get("messageId"));
            if (u == null || post == null) {
                return BackendServer.fail(u == null ? 1005 : 1010, u == null ? "请先登录" : "该帖子已被删除");
            }
            int plateId = BackendServer.intParam(p, "plateId", -1);
            if (!post.plates.removeIf(x -> Integer.valueOf(plateId).equals(x.get("id")))) {
                return BackendServer.fail(2020, "帖子不在该板块");
            }
            return BackendServer.ok(null);
        });
        // Pinning to the latest list (the app offers it to certified accounts only; the calls carry no token).
        s.on("message/doTop", p -> c.pin(p.get("messageId"), true));
        s.on("message/cancelTop", p -> c.pin(p.get("messageId"), false));
        s.onUser("report/reportUser", (p, u) -> {
            if (p.get("reportReason") == null || p.get("reportReason").replaceAll("[\\[\\] ]", "").isEmpty()) {
                return BackendServer.fail(1001, "请选择举报原因");
            }
            Map<String, String> report = new LinkedHashMap<>();
            report.put("uid", u.uid);
            for (String key : new String[]{"reportType", "reportId", "reportedUid", "reportReason", "reportRemarks"}) {
                report.put(key, p.get(key));
            }
            c.reports.add(report);
            return BackendServer.ok(null);
        });
        // Freezing (the app offers it to certified accounts): level 1 a comment, 2 a post, 3 the author's device, 4 the author's account.
        s.onUser("user/freezeUser", (p, u) -> {
            Post post = c.post(p.get("messageId"));
            if (post == null || post.frozen) {
                return BackendServer.fail(1010, "该帖子已被删除");
            }
            if (p.get("note") == null || p.get("note").replaceAll("[\\[\\] ]", "").isEmpty()) {
                return BackendServer.fail(1001, "请选择冻结原因");
            }
            String level = String.valueOf(p.get("level"));
            if (level.equals("1")) {
                if (!c.removeComment(post, p.get("commentId"))) {
                    return BackendServer.fail(2020, "评论不存在");
                }
            } else if (level.equals("2")) {
                post.frozen = true;
            } else if (level.equals("3") || level.equals("4")) {
                if (p.get("freezeUid") == null || c.user(p.get("freezeUid")) == null) {
                    return BackendServer.fail(2020, "用户不存在");
                }
                c.frozenUsers.add(p.get("freezeUid"));
            } else {
                return BackendServer.fail(1001, "冻结类型错误");
            }
            Map<String, String> freeze = new LinkedHashMap<>();
            freeze.put("uid", u.uid);
            for (String key : new String[]{"messageId", "commentId", "freezeUid", "level", "note"}) {
                freeze.put(key, p.get(key));
            }
            c.freezes.add(freeze);
            return BackendServer.ok(null);
        });
        s.on("message/deleteMessage", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            Post post = c.post(p.get("messageId"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            if (post == null || !post.uid.equals(u.uid)) {
                return BackendServer.fail(post == null ? 1010 : 2021, post == null ? "该帖子已被删除" : "只能删除自己的帖子");
            }
            c.posts.remove(post);
            return BackendServer.ok(post.id);
        });
        s.on("message/commitLike", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            Post post = null;
            for (Post x : c.posts) {
                if (x.id.equals(p.get("messageId"))) {
                    post = x;
                }
            }
            if (u == null || post == null) {
                return BackendServer.fail(u == null ? 1005 : 2020, u == null ? "请先登录" : "帖子不存在");
            }
            boolean liked = post.likers.add(u.uid) || !post.likers.remove(u.uid);
            post.like_num = post.likers.size();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("likeFlag", liked ? "1" : "0");
            data.put("id", post.id);
            return BackendServer.ok(data);
        });
    }

    /** Follows or unfollows; the status after it as the app reads it (1 followed, 2 not followed, 4 mutual). */
    private Map<String, Object> focus(BackendStore.User u, String uid, boolean follow) {
        if (u == null) {
            return BackendServer.fail(1005, "请先登录");
        }
        if (u.uid.equals(uid)) {
            return BackendServer.fail(1001, "不能关注自己");
        }
        Set<String> mine = follows.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
        if (follow) {
            mine.add(uid);
        } else {
            mine.remove(uid);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", uid);
        data.put("status", relation(u.uid, uid));
        return BackendServer.ok(data);
    }

    /** Adds a comment by uid on post: top-level, or a reply (to toUid) under the top comment topId when the post has it. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> addComment(Post post, String uid, String content, String topId, String toUid) {
        BackendStore.User u = user(uid);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", String.valueOf(nextCommentId++));
        comment.put("uid", uid);
        comment.put("nick", u == null ? "" : u.nick);
        comment.put("content", content);
        comment.put("timestamp", 1765670400000L + nextCommentId * 60000L);
        // Where it was written from (the comment rows show 来自 and it): no address locates a
        // loopback client, so the commenter's region as their profile gives it.
        String province = server.user.profile(uid).province;
        comment.put("possession", province.isEmpty() ? "未知" : province);
        Map<String, Object> top = null;
        for (Map<String, Object> x : post.comment_list) {
            if (x.get("id").equals(topId)) {
                top = x;
            }
        }
        // status is the row the app draws it as: 3 a top comment, 4 a reply.
        if (top == null) {
            comment.put("status", 3);
            comment.put("parentId", comment.get("id"));
            comment.put("childCommentLists", new ArrayList<>());
            post.comment_list.add(comment);
        } else {
            comment.put("status", 4);
            comment.put("parentId", top.get("id"));
            comment.put("isReply", 1);
            BackendStore.User to = user(toUid);
            comment.put("replyUid", toUid);
            comment.put("replyNick", to == null ? "" : to.nick);
            ((List<Object>) top.get("childCommentLists")).add(comment);
        }
        post.comment_num++;
        return comment;
    }

    /** Takes the comment (a top one with its replies, or a reply) off the post; false when the post has no such comment. */
    @SuppressWarnings("unchecked")
    private boolean removeComment(Post post, String commentId) {
        for (Map<String, Object> top : post.comment_list) {
            List<Object> children = (List<Object>) top.get("childCommentLists");
            if (top.get("id").equals(commentId)) {
                post.comment_list.remove(top);
                post.comment_num -= 1 + children.size();
                return true;
            }
            if (children.removeIf(x -> ((Map<String, Object>) x).get("id").equals(commentId))) {
                post.comment_num--;
                return true;
            }
        }
        return false;
    }

    /** Replies a post's detail shows under each top comment; the rest come from message/getCommentReply. */
    static final int REPLIES = 2;

    /** The post as its detail gets it: the first page of top comments, each with its first replies, flagged when it has more. */
    @SuppressWarnings("unchecked")
    private com.google.gson.JsonObject detail(Post post) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.google.gson.JsonObject out = gson.toJsonTree(post).getAsJsonObject();
        com.google.gson.JsonArray comments = new com.google.gson.JsonArray();
        for (Map<String, Object> top : post.comment_list.subList(0, Math.min(PAGE, post.comment_list.size()))) {
            Map<String, Object> shown = new LinkedHashMap<>(top);
            List<Object> children = (List<Object>) top.get("childCommentLists");
            if (children.size() > REPLIES) {
                shown.put("childCommentLists", new ArrayList<>(children.subList(0, REPLIES)));
                shown.put("childCommentEndFlag", 1);
            }
            comments.add(gson.toJsonTree(shown));
        }
        out.add("comment_list", comments);
        return out;
    }

    private Map<String, Object> pin(String messageId, boolean top) {
        Post post = post(messageId);
        if (post == null) {
            return BackendServer.fail(1010, "该帖子已被删除");
        }
        post.top = top;
        return BackendServer.ok(null);
    }

    private Post post(String id) {
        for (Post p : posts) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Blocks or unblocks uid for u; blocking also ends u's follow of uid. */
    private Map<String, Object> shield(BackendStore.User u, String uid, boolean block) {
        if (u == null) {
            return BackendServer.fail(1005, "请先登录");
        }
        if (uid == null || user(uid) == null || u.uid.equals(uid)) {
            return BackendServer.fail(2020, "用户不存在");
        }
        Set<String> mine = shields.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
        if (block) {
            mine.add(uid);
            follows.getOrDefault(u.uid, new HashSet<>()).remove(uid);
        } else {
            mine.remove(uid);
        }
        return BackendServer.ok(null);
    }

    /** How viewer stands to uid: 1 follows, 2 does not, 3 is uid, 4 follows and is followed back. */
    int relation(String viewer, String uid) {
        if (uid.equals(viewer)) {
            return 3;
        }
        boolean follows = this.follows.getOrDefault(viewer, new HashSet<>()).contains(uid);
        boolean followed = this.follows.getOrDefault(uid, new HashSet<>()).contains(viewer);
        return follows && followed ? 4 : follows ? 1 : 2;
    }

    private BackendStore.User user(String uid) {
        for (BackendStore.User u : store.users.values()) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    /** The id of the newest post the lists show (the tips connection's community_newest_messageId); 0 for none. */
    public synchronized int newestPostId() {
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (!posts.get(i).frozen) {
                return Integer.parseInt(posts.get(i).id);
            }
        }
        return 0;
    }

    /** The fans each user had when they last opened their fans list (the tips connection's COMMUNITY_NEW_FOCUS read mark), by uid. */
    private final Map<String, Set<String>> seenFans = new LinkedHashMap<>();

    /** The users following uid who came since uid last opened their fans list. */
    public synchronized int newFans(String uid) {
        List<String> fans = fans(uid);
        fans.removeAll(seenFans.getOrDefault(uid, new HashSet<>()));
        return fans.size();
    }

    /** uid has opened their fans list: its fans are no longer new. */
    synchronized void fansSeen(String uid) {
        seenFans.put(uid, new HashSet<>(fans(uid)));
    }

    /** Who follows uid, in the order they followed. */
    private List<String> fans(String uid) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
            if (e.getValue().contains(uid)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    /** One page (1-based, PAGE rows) of users as the viewer sees them in a follow or fans list. */
    private Map<String, Object> users(List<String> uids, int page, String viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i >= 0 && i < uids.size() && rows.size() < PAGE; i++) {
            BackendStore.User u = user(uids.get(i));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", uids.get(i));
            row.put("nick", u == null ? "" : u.nick);
            row.put("name", u == null ? "" : u.nick);
            row.put("focus_status", relation(viewer, uids.get(i)));
            row.put("signature", "");
            row.put("avatar", "");
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        return data;
    }
}
