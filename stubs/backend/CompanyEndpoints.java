// Stand-in for the app's backend: the company search (by industry, area, registered capital, years since registration and contact kind), a company's detail and the user's search service status (enterprise/expense), each user's collected companies (collect type 1: collected, uncollected, listed latest first, 20 a page) each user's company quotation (enterprise/quotation) and the companies each user has called (enterprise/expense/contactBack, marked contacted in the user's search and collection), from companies, subscriptions, collections, quotations and contacts kept in memory.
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
    /** The collect type of a company. */
    static final String COMPANY_TYPE = "1";
    private final List<Map<String, Object>> companies = new ArrayList<>();
    private final Map<Object, String> industries = new LinkedHashMap<>();
    private final Map<String, long[]> subscriptions = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> quotations = new LinkedHashMap<>();
    /** Each user's collected companies, the latest first: {collect id, company id}. */
    private final Map<String, List<long[]>> collections = new LinkedHashMap<>();
    private long lastCollectId;
    /** The companies (ids) each user has called from the service. */
    private final Map<String, java.util.Set<String>> contacts = new LinkedHashMap<>();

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

    /**
     * Records a listed company's (by its id) legal person, registered capital (in 10,000 yuan) and
     * registration date (yyyy-MM-dd), which its detail shows and the search's capital and term filters read.
     */
    public synchronized void addRegistration(int id, String legalPerson, int capitalWan, String registerDate) {
        Map<String, Object> c = companies.get(id - 1);
        c.put("legalPerson", legalPerson);
        c.put("registerCapital", capitalWan + "万人民币");
        c.put("capitalWan", capitalWan);
        c.put("registerDate", registerDate);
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

    private Map<String, Object> company(String id) {
        for (Map<String, Object> c : companies) {
            if (String.valueOf(c.get("id")).equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** Collects a company for a user (moving it to the top); false when no company has the id. */
    public synchronized boolean collect(String uid, String id) {
        if (company(id) == null) {
            return false;
        }
        uncollect(uid, id);
        collections.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, new long[]{++lastCollectId, Long.parseLong(id)});
        return true;
    }

    /** Takes a company out of a user's collection; false when it was not collected. */
    public synchronized boolean uncollect(String uid, String id) {
        List<long[]> list = collections.get(uid);
        return list != null && list.removeIf(e -> String.valueOf(e[1]).equals(id));
    }

    /** Records the user's call to a company; false when no company has the id. */
    private synchronized boolean contact(String uid, String id) {
        if (company(id) == null) {
            return false;
        }
        contacts.computeIfAbsent(uid, k -> new java.util.HashSet<>()).add(id);
        return true;
    }

    /** Whether the user has called the company (by its id) from the service. */
    public synchronized boolean contacted(String uid, String id) {
        return contacts.getOrDefault(uid, java.util.Collections.emptySet()).contains(id);
    }

    /** A company's row for a user: contacted 1 once the user has called it. */
    private Map<String, Object> row(Map<String, Object> c, String uid) {
        Map<String, Object> row = new LinkedHashMap<>(c);
        row.put("contacted", contacted(uid, String.valueOf(c.get("id"))) ? 1 : 0);
        return row;
    }

    private synchronized boolean collected(String uid, String id) {
        for (long[] e : collections.getOrDefault(uid, new ArrayList<>())) {
            if (String.valueOf(e[1]).equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** One page (1-based) of the user's collected companies, each with its collect id. */
    synchronized List<Map<String, Object>> collectedPage(String uid, int page) {
        List<long[]> list = collections.getOrDefault(uid, new ArrayList<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < list.size() && i < page * PAGE_SIZE; i++) {
            Map<String, Object> c = company(String.valueOf(list.get(i)[1]));
            Map<String, Object> row = row(c, uid);
            row.put("id", String.valueOf(list.get(i)[0]));
            row.put("businessId", String.valueOf(c.get("id")));
            row.put("ocid", String.valueOf(c.get("id")));
            row.put("status", 1);
            rows.add(row);
        }
        return rows;
    }

    /** A company's detail for a user: its name, industry, address, contact phone and whether the user collected it; null when no company has the id. */
    private synchronized Map<String, Object> detail(String id, String uid) {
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
                data.put("collectStatus", collected(uid, id) ? 1 : 0);
                // A company with no registration recorded has these as empty strings, as the detail's text fields take them.
                data.put("legalPerson", c.getOrDefault("legalPerson", ""));
                data.put("registerCapital", c.getOrDefault("registerCapital", ""));
                data.put("registerDate", c.getOrDefault("registerDate", ""));
                return data;
            }
        }
        return null;
    }

    /**
     * Whether the company passes the form's filters, each the index of its choice (0 or none: any):
     * capital <=200, 200-500, 500-1000, 1000-5000, >5000 (10,000 yuan); years since registration
     * under 5, 5-10, 10-15, 15 and more; contact a mobile phone (11 digits from 1) or a fixed line.
     */
    private static boolean passes(Map<String, Object> c, int capital, int term, int contact) {
        int[] capitals = {-1, 200, 500, 1000, 5000, Integer.MAX_VALUE};
        if (capital > 0 && capital < capitals.length) {
            Object wan = c.get("capitalWan");
            if (wan == null || (int) wan <= capitals[capital - 1] || (int) wan > capitals[capital]) {
                return false;
            }
        }
        int[] terms = {0, 5, 10, 15, Integer.MAX_VALUE};
        if (term > 0 && term < terms.length) {
            Object date = c.get("registerDate");
            if (date == null) {
                return false;
            }
            int years = java.time.Period.between(java.time.LocalDate.parse((String) date), java.time.LocalDate.now()).getYears();
            if (years < terms[term - 1] || years >= terms[term]) {
                return false;
            }
        }
        boolean mobile = String.valueOf(c.get("contact")).matches("1\\d{10}");
        return contact <= 0 || contact > 2 || (contact == 1) == mobile;
    }

    /** The companies of the industry (any when empty) in the area (any when empty or 全国, the search's whole country) that pass the filters, 20 a page, as the user sees them. */
    private synchronized Map<String, Object> search(String uid, String industry, String area, int capital, int term, int contact, int page) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : companies) {
            if ((industry == null || industry.isEmpty() || industry.equals(industries.get(c.get("id"))))
                    && (area == null || area.isEmpty() || "全国".equals(area) || ((String) c.get("address")).contains(area))
                    && passes(c, capital, term, contact)) {
                rows.add(row(c, uid));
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

    /** How many companies the user has collected. */
    public synchronized int collectedCount(String uid) {
        return collections.getOrDefault(uid, new ArrayList<>()).size();
    }

    static void register(BackendServer s) {
        CompanyEndpoints company = new CompanyEndpoints();
        s.company = company;
        s.on("enterprise/expense/search", p -> s.store.byToken(p.get("accessToken")) == null
                ? BackendServer.fail(1005, "请先登录")
                : BackendServer.ok(company.search(s.store.byToken(p.get("accessToken")).uid, p.get("industry"), p.get("area"), BackendServer.intParam(p, "regCaptialType", 0),
                BackendServer.intParam(p, "regTermType", 0), BackendServer.intParam(p, "contactWay", 0), BackendServer.intParam(p, "page", 1))));
        s.on("enterprise/expense/detail", p -> {
            BackendStore.User user = s.store.byToken(p.get("accessToken"));
            if (user == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            Map<String, Object> detail = company.detail(p.get("id"), user.uid);
            return detail == null ? BackendServer.fail(1004, "该企业信息不存在") : BackendServer.ok(detail);
        });
        s.onUser("enterprise/expense/status", (p, user) -> BackendServer.ok(company.status(user.uid)));
        // The service's call to a company (contact: its id) is reported; only while the user's service runs.
        s.onUser("enterprise/expense/contactBack", (p, user) -> !"1".equals(company.status(user.uid).get("subStatus"))
                ? BackendServer.fail(1001, "请先开通用油企业服务")
                : company.contact(user.uid, p.get("contact")) ? BackendServer.ok(null) : BackendServer.fail(1004, "该企业信息不存在"));
        s.on("enterprise/quotation/add", p -> company.save(s, p, null));
        s.on("enterprise/quotation/edit", p -> company.save(s, p, p.get("id")));
        s.onUser("enterprise/quotation/query", (p, user) -> BackendServer.ok(company.quotation(user.uid)));
        // A company's collect, uncollect and collect list share their paths with the trade board's listings: type 1 is a company.
        BackendServer.Endpoint otherCollect = s.endpoint("collect/addCollect");
        s.on("collect/addCollect", p -> !COMPANY_TYPE.equals(p.get("type")) ? otherCollect.apply(p)
                : company.forUser(s, p, uid -> company.collect(uid, p.get("businessId"))
                ? BackendServer.ok(null) : BackendServer.fail(1001, "该企业信息不存在")));
        BackendServer.Endpoint otherUncollect = s.endpoint("collect/cancelCollect");
        s.on("collect/cancelCollect", p -> !COMPANY_TYPE.equals(p.get("type")) ? otherUncollect.apply(p)
                : company.forUser(s, p, uid -> company.uncollect(uid, p.get("businessId"))
                ? BackendServer.ok(null) : BackendServer.fail(1001, "未收藏")));
        BackendServer.Endpoint otherList = s.endpoint("collect/queryUserSupplyCollectList");
        s.on("collect/queryUserSupplyCollectList", p -> !COMPANY_TYPE.equals(p.get("type")) ? otherList.apply(p)
                : company.forUser(s, p, uid -> BackendServer.ok(company.collectedPage(uid, BackendServer.intParam(p, "page", 1)))));
    }

    /** The work for the user the request's accessToken signs in; without one 1005 (请先登录). */
    private Map<String, Object> forUser(BackendServer s, Map<String, String> p,
                                        java.util.function.Function<String, Map<String, Object>> work) {
        BackendStore.User user = s.store.byToken(p.get("accessToken"));
        return user == null ? BackendServer.fail(1005, "请先登录") : work.apply(user.uid);
    }

    private Map<String, Object> save(BackendServer s, Map<String, String> p, String id) {
        BackendStore.User user = s.store.byToken(p.get("accessToken"));
        if (user == null) {
            return BackendServer.fail(1005, "请先登录");
        }
        return saveQuotation(user.uid, id, p) ? BackendServer.ok(null) : BackendServer.fail(1004, "报价单不存在");
    }
}
