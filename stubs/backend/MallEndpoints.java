// Stand-in for the app's backend: the shopping mall's endpoints (shipping addresses, commodity detail, invoice titles, merchant applications), kept per user in memory.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MallEndpoints {
    /** One shipping address, as the app's ShoppingAddressModel reads it. */
    static final class Address {
        String id;
        String bindUid;
        String consigneeName;
        String consigneePhone;
        String consigneeArea;
        String consigneeAddress;
        int isDefault;
    }

    /** One commodity on sale, as the app's ShopCommodityDetailData reads it. */
    static final class Commodity {
        String id;
        String shopName;
        String commodityName;
        int commodityType;
        int commodityStatus = 1;
        int price;
        int inventory;
        int minBuyQuantity;
    }

    /** One invoice title, as the app's InvoiceTitle reads it. */
    static final class InvoiceTitle {
        int id;
        String bindUid;
        String enterpriseName;
        String usci;
        String bank;
        String bankAccount;
        String enterpriseAddress;
        String telephoneNumber;
        int isDefault;
    }

    /** A merchant application: status 0 none, 1 under audit, 2 refused, 3 deposit due, 4 shop open. */
    static final class Application {
        int status;
        String remark;
        String shopName;
    }

    private final Map<String, List<Address>> addresses = new LinkedHashMap<>();
    private final Map<String, Application> applications = new LinkedHashMap<>();
    private final List<InvoiceTitle> invoiceTitles = new ArrayList<>();
    /** Commodities by id; tests put theirs here. */
    final Map<String, Commodity> commodities = new LinkedHashMap<>();
    private int nextId = 1;

    private MallEndpoints() {
    }

    /** Puts a commodity on sale and gives its id. */
    public synchronized String addCommodity(String shopName, String name, int type, int price, int inventory, int minBuy) {
        Commodity c = new Commodity();
        c.id = "c" + nextId++;
        c.shopName = shopName;
        c.commodityName = name;
        c.commodityType = type;
        c.price = price;
        c.inventory = inventory;
        c.minBuyQuantity = minBuy;
        commodities.put(c.id, c);
        return c.id;
    }

    /** Keeps an invoice title for the user (the app only lists and deletes them) and gives its id. */
    public synchronized int addInvoiceTitle(String uid, String enterpriseName, String usci, boolean isDefault) {
        InvoiceTitle t = new InvoiceTitle();
        t.id = nextId++;
        t.bindUid = uid;
        t.enterpriseName = enterpriseName;
        t.usci = usci;
        t.isDefault = isDefault ? 1 : 0;
        invoiceTitles.add(t);
        return t.id;
    }

    private synchronized List<InvoiceTitle> invoiceTitles(String uid) {
        List<InvoiceTitle> out = new ArrayList<>();
        for (InvoiceTitle t : invoiceTitles) {
            if (t.bindUid.equals(uid)) {
                out.add(t);
            }
        }
        return out;
    }

    private synchronized boolean deleteInvoiceTitle(String id) {
        return invoiceTitles.removeIf(t -> String.valueOf(t.id).equals(id));
    }

    /** The audit's verdict on the user's application: passed, the deposit is due; refused, with the reason. */
    public synchronized void audit(String uid, boolean passed, String remark) {
        Application a = application(uid);
        if (a.status == 1) {
            a.status = passed ? 3 : 2;
            a.remark = remark;
        }
    }

    private synchronized Application application(String uid) {
        return applications.computeIfAbsent(uid, k -> new Application());
    }

    /** Files an application; one under audit or an open shop can't be filed again. */
    private synchronized Map<String, Object> apply(String uid, Map<String, String> p) {
        String shopName = p.get("shopName");
        if (shopName == null || shopName.trim().isEmpty()) {
            return BackendServer.fail(1001, "请填写店铺名称");
        }
        Application a = application(uid);
        if (a.status == 1 || a.status >= 3) {
            return BackendServer.fail(1001, "已提交过入驻申请");
        }
        a.status = 1;
        a.remark = null;
        a.shopName = shopName;
        return BackendServer.ok(null);
    }

    private synchronized boolean cancelApply(String uid) {
        Application a = application(uid);
        if (a.status != 1) {
            return false;
        }
        a.status = 0;
        return true;
    }

    static void register(BackendServer s) {
        MallEndpoints mall = new MallEndpoints();
        s.mall = mall;
        s.on("commodity/queryDetail", p -> {
            Commodity c = mall.commodities.get(p.get("id"));
            return c == null ? BackendServer.fail(1001, "商品不存在") : BackendServer.ok(c);
        });
        BackendStore store = s.store;
        s.on("consigneeAddress/list", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(mall.list(u.uid));
        });
        s.on("consigneeAddress/add", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            mall.save(u.uid, null, p);
            return BackendServer.ok(null);
        });
        s.on("consigneeAddress/edit", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return mall.save(u.uid, p.get("id"), p) ? BackendServer.ok(null) : BackendServer.fail(1001, "地址不存在");
        });
        s.on("shop/queryApplySchedule", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            Application a = mall.application(u.uid);
            Map<String, Object> schedule = new LinkedHashMap<>();
            schedule.put("status", a.status);
            schedule.put("remark", a.remark);
            return BackendServer.ok(schedule);
        });
        // The mall's view of the user (the mine tab asks it): a shop owner (role 2) once the shop is open.
        s.on("user/queryInfo", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            Application a = mall.application(u.uid);
            Map<String, Object> seller = new LinkedHashMap<>();
            seller.put("shopApplyStatus", a.status);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("role", a.status == 4 ? 2 : 1);
            info.put("sellerShowInfo", seller);
            return BackendServer.ok(info);
        });
        s.on("shop/enterApply", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : mall.apply(u.uid, p);
        });
        s.on("shop/cancelEnterApply", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return mall.cancelApply(u.uid) ? BackendServer.ok(null) : BackendServer.fail(1001, "没有审核中的申请");
        });
        s.on("invoiceTitle/list", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(mall.invoiceTitles(u.uid));
        });
        s.on("invoiceTitle/delete", p -> mall.deleteInvoiceTitle(p.get("id"))
                ? BackendServer.ok(null) : BackendServer.fail(1001, "发票抬头不存在"));
        s.on("consigneeAddress/delete", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return mall.list(u.uid).removeIf(a -> a.id.equals(p.get("id")))
                    ? BackendServer.ok(null) : BackendServer.fail(1001, "地址不存在");
        });
    }

    private synchronized List<Address> list(String uid) {
        return addresses.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** Adds (id null) or changes an address; a new default address clears the user's other default. */
    private synchronized boolean save(String uid, String id, Map<String, String> p) {
        List<Address> list = list(uid);
        Address a = null;
        if (id == null) {
            a = new Address();
            a.id = String.valueOf(nextId++);
            a.bindUid = uid;
            list.add(a);
        } else {
            for (Address each : list) {
                if (each.id.equals(id)) {
                    a = each;
                }
            }
            if (a == null) {
                return false;
            }
        }
        a.consigneeName = p.get("consigneeName");
        a.consigneePhone = p.get("consigneePhone");
        a.consigneeArea = p.get("consigneeArea");
        a.consigneeAddress = p.get("consigneeAddress");
        a.isDefault = BackendServer.intParam(p, "isDefault", 0);
        if (a.isDefault == 1) {
            for (Address each : list) {
                if (each != a) {
                    each.isDefault = 0;
                }
            }
        }
        return true;
    }
}
