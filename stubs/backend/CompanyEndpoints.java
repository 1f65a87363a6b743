// Stand-in for the app's backend: the company search, a company's detail and the user's search service status (enterprise/expense), and each user's company quotation (enterprise/quotation), from companies, subscriptions and quotations kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CompanyEndpoints {
    private static final int PAGE_SIZE = 20;
    private final List<Map<String, Object>> companies = new ArrayList<>();
    private final Map<Object, String> industries = new LinkedHashMap<>();
    private final Map<String, long[]> subscriptions = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> quotations = new LinkedHashMap<>();

    private CompanyEndpoints() {
    }

    /** Lists a company of an industry in an area (province city), with its contact phone. */
    public synchronized void addCompany(String company, String industry, String area, String address, String contact) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", companies.size() + 1);
        c.put("company", company);
        c.put("address", area + " " + address);
        c.put("contact", contact);
        c.put("contacted", 0);
        c.put("type", industry);
        industries.put(c.get("id"), industry);
        companies.add(c);
    }

    /** The user (by uid) has the company search service from start to end (milliseconds). */
    public synchronized void subscribe(String uid, long start, long end) {
        subscriptions.put(uid, new long[]{start, end});
    }

    /** The user's service: subStatus 1 while it runs, 2 once it has ended, 0 when never taken. */
    private synchronized Map<String, Object> status(String uid) {
        long[] term = subscriptions.get(uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", uid);
        data.put("subStatus", term == null ? "0" : System.currentTimeMillis() < term[1] ? "1" : "2");
        if (term != null) {
            data.put("subStartTime", term[0]);
            data.put("subEndTime", term[1]);
        }
        return data;
    }

    /** A company's detail: its name, industry, address and contact phone; null when no company has the id. */
    private synchronized Map<String, Object> detail(String id) {
        for (Map<String, Object> c : companies) {
            if (String.valueOf(c.get("id")).equals(id)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("ocid", id);
                data.put("company", c.get("company"));
                data.put("address", c.get("address"));
                data.put("industry", c.get("type"));
                data.put("type", c.get("type"));
                data.put("tags", Collections.singletonList(c.get("type")));
                data.put("phone", Collections.singletonList(c.get("contact")));
                data.put("collectStatus", 0);
                return data;
            }
        }
        return null;
    }

    /** The companies of the industry (any when empty) in the area (any when empty), 20 a page. */
    private synchronized Map<String, Object> search(String industry, String area, int page) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : companies) {
            if ((industry == null || industry.isEmpty() || industry.equals(industries.get(c.get("id"))))
                    && (area == null || area.isEmpty() || ((String) c.get("address")).contains(area))) {
                rows.add(c);
            }
        }
        int from = Math.min(rows.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        return data;
    }

    /**
     * Writes the user's quotation: a new one when id is null (the user has none yet), else the one
     * with that id; false when the id is not the user's quotation.
     */
    private synchronized boolean saveQuotation(String uid, String id, Map<String, String> p) {
        Map<String, Object> q = quotations.get(uid);
        if (id == null ? q != null : q == null || !id.equals(q.get("id"))) {
            return false;
        }
        if (q == null) {
            q = new LinkedHashMap<>();
            q.put("id", String.valueOf(quotations.size() + 1));
            q.put("uid", uid);
            q.put("createTime", String.valueOf(System.currentTimeMillis()));
            quotations.put(uid, q);
        }
        for (String key : new String[]{"userName", "position", "company", "phone", "vxNum", "companyAdd"}) {
            q.put(key, p.get(key));
        }
        String production = p.get("production");
        q.put("productionList", production == null || production.isEmpty() ? new ArrayList<>()
                : new Gson().fromJson(production, new TypeToken<List<Map<String, String>>>() {
                }.getType()));
        q.put("timestamp", System.currentTimeMillis());
        q.put("updateTime", String.valueOf(q.get("timestamp")));
        return true;
    }

    private synchronized Map<String, Object> quotation(String uid) {
        return quotations.get(uid);
    }

    static void register(BackendServer s) {
        CompanyEndpoints company = new CompanyEndpoints();
        s.company = company;
        s.on("enterprise/expense/search", p -> s.store.byToken(p.get("accessToken")) == null
                ? BackendServer.fail(1005, "请先登录")
                : BackendServer.ok(company.search(p.get("industry"), p.get("area"), BackendServer.intParam(p, "page", 1))));
        s.on("enterprise/expense/detail", p -> {
            if (s.store.byToken(p.get("accessToken")) == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            Map<String, Object> detail = company.detail(p.get("id"));
            return detail == null ? BackendServer.fail(1004, "该企业信息不存在") : BackendServer.ok(detail);
        });
        s.onUser("enterprise/expense/status", (p, user) -> BackendServer.ok(company.status(user.uid)));
        s.on("enterprise/quotation/add", p -> company.save(s, p, null));
        s.on("enterprise/quotation/edit", p -> company.save(s, p, p.get("id")));
        s.onUser("enterprise/quotation/query", (p, user) -> BackendServer.ok(company.quotation(user.uid)));
    }

    private Map<String, Object> save(BackendServer s, Map<String, String> p, String id) {
        BackendStore.User user = s.store.byToken(p.get("accessToken"));
        if (user == null) {
            return BackendServer.fail(1005, "请先登录");
        }
        return saveQuotation(user.uid, id, p) ? BackendServer.ok(null) : BackendServer.fail(1004, "报价单不存在");
    }
}
