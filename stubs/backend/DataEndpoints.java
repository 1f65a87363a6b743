// Stand-in for the app's backend: the data center's endpoints (calendar event descriptions), answered from the descriptions this class keeps.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataEndpoints {
    /** One calendar event's description, as the data center stores it. */
    public static final class Description {
        public String id;
        public String dataname;
        public String country;
        public String institutions;
        public String frequency;
        public String method;
        public String impact;
        public String focus;
        public String paraphrase;
    }

    /** The descriptions, by data name and country. */
    public static final Map<String, Description> descriptions = new LinkedHashMap<>();

    static {
        add("1", "美国EIA原油库存", "美国", "美国能源信息署", "每周三", "调查统计美国商业原油库存的周变化",
                "库存增加利空油价，减少利多油价", "美国原油供需", "美国商业原油库存的周变化量");
        add("2", "欧佩克月度原油市场报告", "欧佩克", "石油输出国组织", "每月一次", "成员国产量二手来源汇总",
                "影响市场对供应的预期", "欧佩克产量与需求预测", "欧佩克对全球原油供需的月度评估");
    }

    private DataEndpoints() {
    }

    public static Description add(String id, String dataname, String country, String institutions, String frequency,
                                  String method, String impact, String focus, String paraphrase) {
        Description d = new Description();
        d.id = id;
        d.dataname = dataname;
        d.country = country;
        d.institutions = institutions;
        d.frequency = frequency;
        d.method = method;
        d.impact = impact;
        d.focus = focus;
        d.paraphrase = paraphrase;
        descriptions.put(dataname + "|" + country, d);
        return d;
    }

    static void register(BackendServer s) {
        // The search server's crypto reads its answers as plain text.
        s.onPlain("calendardetailsQuery", p -> {
            List<Description> found = new ArrayList<>();
            Description d = descriptions.get(p.get("dataname") + "|" + p.get("country"));
            if (d != null) {
                found.add(d);
            }
            return BackendServer.ok(found);
        });
    }
}
