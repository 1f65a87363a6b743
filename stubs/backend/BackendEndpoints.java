// Stand-in for the app's backend: the endpoints of the common start (user and login, news lists), each computed from BackendStore. Each module's endpoints are registered from here.
package backend;

import java.util.List;

final class BackendEndpoints {
    private BackendEndpoints() {
    }

    static void register(BackendServer s) {
        BackendStore store = s.store;
        s.on("user/Login", p -> {
            BackendStore.User u = store.login(p.get("username"), p.get("password"));
            return u == null ? BackendServer.fail(1005, "用户名或密码错误") : BackendServer.ok(u);
        });
        // Whether the user shows in the community (userInfo/updateUserShowStatus, status 1 shown, 0 hidden).
        s.on("userInfo/updateUserShowStatus", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            u.userShowStatus = BackendServer.intParam(p, "status", u.userShowStatus);
            return BackendServer.ok(true);
        });
        BackendServer.Endpoint news = p -> BackendServer.ok(store.newsPage(p.get("id"),
                BackendServer.intParam(p, "pageSize", 20), "1".equals(p.get("isImportant"))));
        s.on("news/oil/list", news);
        s.on("news/realTime/list", news);
        // The old request layer's live news (rtp RealTime): pages of 20 from page 1, newest first.
        s.on("RealTime", p -> {
            List<BackendStore.News> all = store.newsPage(null, Integer.MAX_VALUE, false);
            int from = Math.min(all.size(), Math.max(0, BackendServer.intParam(p, "page", 1) - 1) * 20);
            List<java.util.Map<String, Object>> rows = new java.util.ArrayList<>();
            for (BackendStore.News n : all.subList(from, Math.min(all.size(), from + 20))) {
                rows.add(NewsEndpoints.liveRow(n));
            }
            return BackendServer.ok(rows);
        });
        // The old request layer's article (rtp NewsContentV2): one news item by its id.
        s.on("NewsContentV2", p -> {
            for (BackendStore.News n : store.newsPage(null, Integer.MAX_VALUE, false)) {
                if (n.id.equals(p.get("id"))) {
                    java.util.Map<String, Object> article = new java.util.LinkedHashMap<>();
                    article.put("id", n.id);
                    article.put("title", n.context);
                    article.put("content", n.context);
                    article.put("createtime", n.time);
                    return BackendServer.ok(article);
                }
            }
            return BackendServer.fail(1004, "no such news");
        });
        NewsEndpoints.register(s);
        MallEndpoints.register(s);
        UserEndpoints.register(s);
        RefineryEndpoints.register(s);
        DataEndpoints.register(s);
        WholesaleEndpoints.register(s);
        TradeEndpoints.register(s);
        TradeBrokerEndpoints.register(s);
        BusinessCardEndpoints.register(s);
        GuessEndpoints.register(s);
        BankEndpoints.register(s);
        MerchantEndpoints.register(s);
        SearchEndpoints.register(s);
        CommunityEndpoints.register(s);
        CompanyEndpoints.register(s);
        QuoteEndpoints.register(s);
        AccountEndpoints.register(s);
        OpenAccountEndpoints.register(s);
        TradeMoneyEndpoints.register(s);
        RemindEndpoints.register(s);
        BannerEndpoints.register(s);
        s.quoteTab = QuoteTabEndpoints.register(s);
        s.im = ImEndpoints.register(s);
        s.messages = MessageEndpoints.register(s);
        FuturesEndpoints.register(s);
        HomeEndpoints.register(s);
        Mt4SearchEndpoints.register(s);
    }
}
