// Stand-in for the app's backend: the shopping mall's endpoints (shipping addresses, commodity detail, a shop's page and its commodity list with the specification filter, invoice titles, merchant applications, the order form and orders, an unpaid order's payment countdown and a received order's receipt countdown, an order's trade snapshot, a commodity's comments, the image server's uploads), kept per user in memory.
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
        String shopId;
        String shopName;
        String commodityName;
        int commodityType;
        int commodityStatus = 1;
        int price;
        int inventory;
        int minBuyQuantity;
        /** The oil's code (1 0#, 2 -10#, 5 -20#, 6 -35# diesel; 3 92#, 4 95#, 7 98# petrol). */
        int specification;
        String commodityArea;
        int isSupportDelivery;
        /** Whether buying it needs a report; the detail page shows its content only when it does (1). */
        int needReport = 1;
        String testReportUrl;
        String introductionUrl;
        List<String> propagatePictureUrlList = new ArrayList<>();
    }

    /** One comment on a commodity, as the app's ShopCommodityCommentData reads it. */
    static final class Comment {
        int id;
        String commodityId;
        String uid;
        String nickName;
        String avatar;
        String content;
        String pubTime;
        int shown = 1;
        List<String> imageList = new ArrayList<>();
    }

    /** The comments on each commodity, oldest first. */
    private final Map<String, List<Comment>> comments = new LinkedHashMap<>();

    /** The specifications the mall sells, by kind, as the app's ShopMallFiltrateModel reads them. */
    private static final String[][] SPECIFICATIONS = {
            {"汽油", "3", "92#", "4", "95#", "7", "98#"},
            {"柴油", "1", "0#", "2", "-10#", "5", "-20#", "6", "-35#"},
    };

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

    /** A merchant application and the shop it opens (its id is the shop's): status 0 none, 1 under audit, 2 refused, 3 deposit due, 4 shop open; shopStatus 1 open, 2 frozen, 0 closed. */
    static final class Application {
        int id;
        int status;
        String remark;
        String shopName;
        int shopStatus = 1;
        /** What the application filled in (director, logo, main business, area, address, introduction). */
        final Map<String, String> form = new LinkedHashMap<>();
    }

    /** One order, as the app's ShopBuyerOrderModel reads it: status 1 to take, 2 to sign, 3 to pay, 4 to deliver, 5 to receive, 6 to invoice, 7 done, 0 cancelled. */
    static final class Order {
        String id;
        transient String buyerUid;
        transient String sellerUid;
        int commodityId;
        String commodityName;
        String shopId;
        String shopName;
        int buyQuantity;
        int price;
        double totalPayment;
        /** Its number, when it was placed (yyyy-MM-dd HH:mm:ss) and its total, as the seller's list reads them. */
        String orderNumber;
        String createTime;
        double totalPrice;
        /** The oil bought (its code) and its name ("92#汽油"), as both lists read them. */
        int specification;
        String specificationShortDesc;
        /** Where a delivered order goes. */
        String consigneeName;
        String consigneePhone;
        String consigneeArea;
        String consigneeAddress;
        int distributionType = 1;
        int orderStatus;
        /** When it was placed (ms): an unpaid order is to be paid within PAY_WINDOW of it. */
        transient long placedAt = System.currentTimeMillis();
        /** The seller's signed-for form and outbound form (pictures' URLs), once uploaded. */
        String signatureFormUrl = "";
        String outboundFormUrl = "";
        /** Whether each is up, as the buyer's and seller's order lists read it. */
        boolean isUploadOutboundForm;
        boolean isUploadSignatureForm;
        /** When the form the buyer's receipt waits on was uploaded (ms): the receipt is due within RECEIVE_WINDOW of it. */
        transient long formAt;
    }

    /** How long a buyer has to confirm receipt once the seller's form is up (ms). */
    static final long RECEIVE_WINDOW = 7 * 24 * 60 * 60 * 1000L;

    /** How long a buyer has to pay an order (ms from placing it). */
    static final long PAY_WINDOW = 24 * 60 * 60 * 1000L;

    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, List<Address>> addresses = new LinkedHashMap<>();
    private final Map<String, Application> applications = new LinkedHashMap<>();
    private final List<InvoiceTitle> invoiceTitles = new ArrayList<>();
    /** Commodities by id; tests put theirs here. */
    final Map<String, Commodity> commodities = new LinkedHashMap<>();
    private int nextId = 1;

    private MallEndpoints() {
    }

    /** What a shop link's code opens, as the app's ShopSmsInfoData reads it (action HTML5 or PAGE). */
    static final class ShopLink {
        String action;
        String actionAndroid;
        String actionHTML;
    }

    final Map<String, ShopLink> shopLinks = new LinkedHashMap<>();

    /** Gives a shop link code the web page it opens. */
    public synchronized void addShopLink(String code, String url) {
        ShopLink l = new ShopLink();
        l.action = "HTML5";
        l.actionHTML = url;
        shopLinks.put(code, l);
    }

    /** Puts a commodity on sale and gives its id. */
    public synchronized String addCommodity(String shopName, String name, int type, int price, int inventory, int minBuy) {
        return addCommodity(shopName, name, type, 0, price, inventory, minBuy);
    }

    /** Puts a commodity of a specification on sale (in the open shop of that name, if any) and gives its id. */
    public synchronized String addCommodity(String shopName, String name, int type, int specification, int price, int inventory, int minBuy) {
        Commodity c = new Commodity();
        c.id = String.valueOf(nextId++);
        for (Application a : applications.values()) {
            if (a.status == 4 && a.shopName.equals(shopName)) {
                c.shopId = String.valueOf(a.id);
            }
        }
        c.specification = specification;
        c.shopName = shopName;
        c.commodityName = name;
        c.commodityType = type;
        c.price = price;
        c.inventory = inventory;
        c.minBuyQuantity = minBuy;
        commodities.put(c.id, c);
        return c.id;
    }

    /** Gives a commodity its delivery area (the app's address JSON), test report, introduction and one publicity picture. */
    public synchronized void describeCommodity(String id, String area, String report, String introduction, String picture) {
        Commodity c = commodities.get(id);
        c.commodityArea = area;
        c.testReportUrl = report;
        c.introductionUrl = introduction;
        c.propagatePictureUrlList.add(picture);
    }

    /** Keeps a user's comment (with its pictures) on a commodity on sale and gives its id; -1 for no such commodity. */
    public synchronized int addComment(String commodityId, String uid, String nickName, String content, String... pictures) {
        if (!commodities.containsKey(commodityId)) {
            return -1;
        }
        Comment c = new Comment();
        c.id = nextId++;
        c.commodityId = commodityId;
        c.uid = uid;
        c.nickName = nickName;
        c.content = content;
        c.pubTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date());
        c.imageList.addAll(java.util.Arrays.asList(pictures));
        comments.computeIfAbsent(commodityId, k -> new ArrayList<>()).add(c);
        return c.id;
    }

    /** A page (from 1) of a commodity's comments, newest first. */
    private synchronized List<Comment> comments(String commodityId, int pageNum, int pageSize) {
        List<Comment> all = new ArrayList<>(comments.getOrDefault(commodityId, new ArrayList<>()));
        java.util.Collections.reverse(all);
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The pictures uploaded to the image server, by the URL it answered for each. */
    private final Map<String, byte[]> pictures = new LinkedHashMap<>();

    /** A commodity's publicity pictures' URLs. */
    public synchronized List<String> publicityPictures(String commodityId) {
        return new ArrayList<>(commodities.get(commodityId).propagatePictureUrlList);
    }

    /** The picture the image server keeps under this URL; null for none. */
    public synchronized byte[] picture(String url) {
        return pictures.get(url);
    }

    /**
     * The image server's upload (img/uploadFiles), as the app's UploadPictureModel reads the
     * answer: the posted file is kept and its URL answered; a request without a file fails.
     */
    private synchronized Map<String, Object> upload(String baseUrl, Map<String, String> p) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String file = p.get("file");
        if (file == null || file.isEmpty()) {
            answer.put("status", 1001);
            answer.put("message", "上传文件失败！");
            return answer;
        }
        String url = baseUrl + "/img/files/" + (nextId++) + "-" + p.get("filename");
        pictures.put(url, file.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        answer.put("status", 1000);
        answer.put("urls", java.util.Collections.singletonList(url));
        return answer;
    }

    /**
     * A multipart/form-data body's parts as parameters: each field's text by its name, a file's
     * bytes (as ISO-8859-1 text) by its field's name and its name under "filename".
     */
    static Map<String, String> formParts(String contentType, byte[] body) {
        Map<String, String> out = new LinkedHashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) {
                continue;
            }
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (file.find()) {
                out.put("filename", file.group(1));
                out.put(name.group(1), value);
            } else {
                out.put(name.group(1), new String(value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** The order fee, as the app's ServiceChargeData reads it; tests may set it. */
    static final class ServiceCharge {
        double buyerDiscountPrice;
        double buyerNormalPrice;
        double sellerDiscountPrice;
        double sellerNormalPrice;
    }

    final ServiceCharge serviceCharge = new ServiceCharge();
    /** The commodities each user asked order help for. */
    private final Map<String, List<String>> orderHelps = new LinkedHashMap<>();

    /** Lets a commodity be delivered by its seller (besides picked up), as its seller's form does. */
    public synchronized void supportDelivery(String commodityId) {
        commodities.get(commodityId).isSupportDelivery = 1;
    }

    /** Changes a commodity's price, as its seller does. */
    public synchronized void changePrice(String commodityId, int price) {
        commodities.get(commodityId).price = price;
    }

    /** Places an order of a commodity for a test and gives its id. */
    public synchronized String addOrder(String buyerUid, String sellerUid, String commodityId, int quantity, int status) {
        Commodity c = commodities.get(commodityId);
        Order o = new Order();
        o.id = String.valueOf(nextId++);
        o.buyerUid = buyerUid;
        o.sellerUid = sellerUid;
        o.commodityId = Integer.parseInt(commodityId);
        o.commodityName = c.commodityName;
        o.shopId = c.shopId;
        o.shopName = c.shopName;
        o.buyQuantity = quantity;
        o.price = c.price;
        o.totalPayment = (double) c.price * quantity;
        o.orderNumber = o.id;
        o.createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(o.placedAt));
        o.totalPrice = o.totalPayment;
        o.specification = c.specification;
        o.specificationShortDesc = specificationName(c.specification);
        o.orderStatus = status;
        orders.put(o.id, o);
        return o.id;
    }

    /** The bank that keeps the orders' collection accounts. */
    static final String COLLECTION_BANK = "平安银行";

    /** How the buyer pays an unpaid order by bank transfer, as the app's BankTransferData reads it: the order's own collection account; null unless the order waits for payment. */
    private synchronized Map<String, Object> transferInfo(String id) {
        Order o = orders.get(id);
        if (o == null || o.orderStatus != 3) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", Integer.valueOf(o.id));
        data.put("orderNumber", o.id);
        data.put("markName", o.shopName);
        data.put("markNumber", String.format(java.util.Locale.ROOT, "6216%012d", Integer.parseInt(o.id)));
        data.put("bankName", COLLECTION_BANK);
        data.put("money", new java.math.BigDecimal(o.totalPayment).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        data.put("sellName", o.shopName);
        return data;
    }

    /**
     * The app's order form (order/createOrder): the commodity must be on sale at the price the
     * buyer saw (else 1028, the code the app reloads the commodity on), the quantity at least its
     * minimum and within its inventory, and a delivered order needs its consignee; the order waits
     * for the seller to take it (status 1) and its id is the answer.
     */
    private synchronized Map<String, Object> createOrder(String uid, Map<String, String> p) {
        Commodity c = commodities.get(p.get("commodityId"));
        if (c == null || c.commodityStatus != 1) {
            return BackendServer.fail(1001, "商品不存在或已被下架");
        }
        if (BackendServer.intParam(p, "price", -1) != c.price) {
            return BackendServer.fail(1028, "商品价格已变动，请刷新页面");
        }
        int quantity = BackendServer.intParam(p, "buyQuantity", 0);
        if (quantity < c.minBuyQuantity || quantity > c.inventory) {
            return BackendServer.fail(1001, "购买数量不符合要求");
        }
        int distributionType = BackendServer.intParam(p, "distributionType", 2);
        if (distributionType == 1 && (isEmpty(p.get("consigneeName")) || isEmpty(p.get("consigneeAddress")))) {
            return BackendServer.fail(1001, "请添加收货地址");
        }
        String id = addOrder(uid, null, c.id, quantity, 1);
        Order o = orders.get(id);
        o.distributionType = distributionType;
        o.consigneeName = p.get("consigneeName");
        o.consigneePhone = p.get("consigneePhone");
        o.consigneeArea = p.get("consigneeArea");
        o.consigneeAddress = p.get("consigneeAddress");
        c.inventory -= quantity;
        return BackendServer.ok(Integer.valueOf(id));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** What the order form fills in for the buyer (BuyerInfoData): the default address and invoice title, else the first. */
    private synchronized Map<String, Object> buyerInfo(String uid) {
        Map<String, Object> info = new LinkedHashMap<>();
        Address address = null;
        for (Address a : list(uid)) {
            if (address == null || a.isDefault == 1 && address.isDefault != 1) {
                address = a;
            }
        }
        InvoiceTitle title = null;
        for (InvoiceTitle t : invoiceTitles(uid)) {
            if (title == null || t.isDefault == 1 && title.isDefault != 1) {
                title = t;
            }
        }
        info.put("consigneeAddress", address);
        info.put("invoiceTitle", title);
        return info;
    }

    /** Keeps a buyer's order help request for a commodity on sale; false for an unknown commodity. */
    public synchronized boolean orderHelp(String uid, String commodityId) {
        if (!commodities.containsKey(commodityId)) {
            return false;
        }
        List<String> asked = orderHelps.computeIfAbsent(uid, k -> new ArrayList<>());
        if (!asked.contains(commodityId)) {
            asked.add(commodityId);
        }
        return true;
    }

    /** An order as the app's OrderDetailData reads it; null for none. */
    private synchronized Map<String, Object> orderDetail(String id) {
        Order o = orders.get(id);
        if (o == null) {
            return null;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", Integer.valueOf(o.id));
        d.put("orderNumber", o.orderNumber);
        d.put("createOrderTime", o.createTime);
        d.put("specification", o.specification);
        d.put("specificationShortDesc", o.specificationShortDesc);
        d.put("consigneeName", o.consigneeName);
        d.put("consigneePhone", o.consigneePhone);
        d.put("consigneeArea", o.consigneeArea);
        d.put("consigneeAddress", o.consigneeAddress);
        d.put("buyerUid", o.buyerUid);
        d.put("commodityId", String.valueOf(o.commodityId));
        d.put("commodityName", o.commodityName);
        d.put("shopId", o.shopId);
        d.put("shopName", o.shopName);
        d.put("buyQuantity", o.buyQuantity);
        d.put("price", (double) o.price);
        d.put("distributionType", o.distributionType);
        d.put("orderStatus", o.orderStatus);
        d.put("signatureFormUrl", o.signatureFormUrl);
        d.put("outboundFormUrl", o.outboundFormUrl);
        return d;
    }

    /** The ms left to pay an order waiting for payment (0 once its window has passed); -1 for no such order. */
    private synchronized long paymentTimeLeft(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.orderStatus != 3) {
            return -1;
        }
        return Math.max(0, o.placedAt + PAY_WINDOW - System.currentTimeMillis());
    }

    /** Keeps the seller's signed-for form (signature) or outbound form of an order, as its upload does; the buyer's receipt window starts. */
    public synchronized void uploadForm(String orderId, boolean signature, String url) {
        Order o = orders.get(orderId);
        if (signature) {
            o.signatureFormUrl = url;
            o.isUploadSignatureForm = true;
        } else {
            o.outboundFormUrl = url;
            o.isUploadOutboundForm = true;
        }
        o.formAt = System.currentTimeMillis();
    }

    /**
     * The ms left to confirm receipt of an order waiting for it (0 once its window has passed):
     * its window runs from the signed-for form, or for the buyer's own pick-up also from the
     * outbound form; -1 for no such order or no such form yet.
     */
    private synchronized long receiveTimeLeft(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.orderStatus != 5 || o.signatureFormUrl.isEmpty() && (o.distributionType != 2 || o.outboundFormUrl.isEmpty())) {
            return -1;
        }
        return Math.max(0, o.formAt + RECEIVE_WINDOW - System.currentTimeMillis());
    }

    /** The commodity an order bought as it was then (the order keeps its name and price); null for no order. */
    private synchronized Commodity snapshot(String orderId) {
        Order o = orders.get(orderId);
        Commodity now = o == null ? null : commodities.get(String.valueOf(o.commodityId));
        if (now == null) {
            return null;
        }
        Commodity c = new Commodity();
        c.id = now.id;
        c.shopId = now.shopId;
        c.shopName = now.shopName;
        c.commodityName = o.commodityName;
        c.commodityType = now.commodityType;
        c.commodityStatus = now.commodityStatus;
        c.price = o.price;
        c.inventory = now.inventory;
        c.minBuyQuantity = now.minBuyQuantity;
        c.specification = now.specification;
        c.commodityArea = now.commodityArea;
        c.isSupportDelivery = now.isSupportDelivery;
        c.testReportUrl = now.testReportUrl;
        c.introductionUrl = now.introductionUrl;
        c.propagatePictureUrlList = new ArrayList<>(now.propagatePictureUrlList);
        return c;
    }

    /** The buyer's (seller: the seller's) orders counted by status (1 to 7; 0 the seller's not yet done, 1 to 6), and 8 all of them. */
    private synchronized int[] orderCounts(String uid, boolean seller) {
        int[] counts = new int[9];
        for (Order o : orders.values()) {
            if (uid.equals(seller ? o.sellerUid : o.buyerUid)) {
                counts[o.orderStatus]++;
                counts[8]++;
            }
        }
        counts[0] = counts[1] + counts[2] + counts[3] + counts[4] + counts[5] + counts[6];
        return counts;
    }

    /** The bank reports the buyer's transfer for an order waiting for payment: it now waits for delivery. */
    public synchronized void bankPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o != null && o.orderStatus == 3) {
            o.orderStatus = 4;
        }
    }

    /** The order's status now, -1 for none. */
    public synchronized int orderStatus(String id) {
        Order o = orders.get(id);
        return o == null ? -1 : o.orderStatus;
    }

    /** The buyer's (seller: the seller's) orders whose status is in the comma list (empty: all), newest first, ten after lastId. */
    private synchronized List<Order> orders(String uid, boolean seller, String statuses, String lastId) {
        List<Order> out = new ArrayList<>();
        List<String> wanted = statuses == null || statuses.isEmpty() ? null : java.util.Arrays.asList(statuses.split(","));
        List<Order> all = new ArrayList<>(orders.values());
        java.util.Collections.reverse(all);
        boolean after = lastId == null || lastId.isEmpty();
        for (Order o : all) {
            if (!after) {
                after = o.id.equals(lastId);
                continue;
            }
            if (uid.equals(seller ? o.sellerUid : o.buyerUid) && (wanted == null || wanted.contains(String.valueOf(o.orderStatus))) && out.size() < 10) {
                out.add(o);
            }
        }
        return out;
    }

    /** Moves the user's order from one of the given statuses to the next; false if it is not theirs or not in one of them. */
    private synchronized boolean move(String uid, String id, boolean seller, int to, int... from) {
        Order o = orders.get(id);
        if (o == null || !uid.equals(seller ? o.sellerUid : o.buyerUid)) {
            return false;
        }
        for (int f : from) {
            if (o.orderStatus == f) {
                o.orderStatus = to;
                return true;
            }
        }
        return false;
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

    /** The user's shop is open: their application passed and its deposit is paid; gives the shop's id. */
    public synchronized String openShop(String uid, String shopName) {
        Application a = application(uid);
        a.shopName = shopName;
        a.status = 4;
        return String.valueOf(a.id);
    }

    /** The company behind the user's shop, as its registration records it (the shop page's company and business tabs): name, legal person, credit code, licence and introduction pictures. */
    public synchronized void registerCompany(String uid, String enterpriseName, String legalName, String usci, String businessLicense, String introduction) {
        Map<String, String> form = application(uid).form;
        form.put("enterpriseName", enterpriseName);
        form.put("legalName", legalName);
        form.put("usci", usci);
        form.put("businessLicense", businessLicense);
        form.put("companyIntroduction", introduction);
    }

    /** The user's shop is frozen (2), closed (0) or open again (1). */
    public synchronized void shopStatus(String uid, int shopStatus) {
        application(uid).shopStatus = shopStatus;
    }

    /** An open shop's page, as the app's ShopInfoData reads it: what its application filled in, its status and its deposit; null for no open shop of that id. */
    private synchronized Map<String, Object> shopInfo(String id, MerchantEndpoints merchant) {
        for (Map.Entry<String, Application> e : applications.entrySet()) {
            Application a = e.getValue();
            if (a.status == 4 && String.valueOf(a.id).equals(id)) {
                Map<String, Object> info = new LinkedHashMap<>(a.form);
                info.put("id", a.id);
                info.put("shopName", a.shopName);
                info.put("shopStatus", a.shopStatus);
                info.put("directorUid", e.getKey());
                info.put("mainBusiness", BackendServer.intParam(a.form, "mainBusiness", 0));
                info.put("margin", merchant.depositAccount(e.getKey()).get("marginBalance"));
                return info;
            }
        }
        return null;
    }

    /**
     * A shop's commodities on sale (commodity/list) as the app's ShoppingMallData reads them: of
     * one commodity type and specification when given, sorted by sortRule (1 newest first, 2 most
     * sold first, 3 cheapest first), the pageNum'th page of pageSize, with each one's sold tons.
     */
    private synchronized Map<String, Object> commodityList(Map<String, String> p) {
        int type = BackendServer.intParam(p, "commodityType", -1);
        int specification = BackendServer.intParam(p, "specification", -1);
        int status = BackendServer.intParam(p, "commodityStatus", -2);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Commodity c : commodities.values()) {
            if (String.valueOf(c.shopId).equals(p.get("shopId")) && c.commodityStatus != -1 && (status == -2 || c.commodityStatus == status)
                    && (type < 0 || c.commodityType == type) && (specification < 0 || c.specification == specification)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", c.id);
                row.put("commodityName", c.commodityName);
                row.put("commodityType", String.valueOf(c.commodityType));
                row.put("commodityStatus", c.commodityStatus);
                row.put("shopName", c.shopName);
                row.put("price", c.price);
                row.put("inventory", c.inventory);
                row.put("specification", c.specification);
                row.put("specificationName", specificationName(c.specification));
                row.put("mainPropagatePictureUrl", c.propagatePictureUrlList.isEmpty() ? null : c.propagatePictureUrlList.get(0));
                int sold = 0;
                for (Order o : orders.values()) {
                    if (o.orderStatus != 0 && String.valueOf(o.commodityId).equals(c.id)) {
                        sold += o.buyQuantity;
                    }
                }
                row.put("salesVolume", sold);
                rows.add(row);
            }
        }
        int sortRule = BackendServer.intParam(p, "sortRule", 1);
        java.util.Comparator<Map<String, Object>> order = sortRule == 2 ? java.util.Comparator.comparing(r -> -(Integer) r.get("salesVolume"))
                : sortRule == 3 ? java.util.Comparator.comparing(r -> (Integer) r.get("price"))
                : java.util.Comparator.comparing(r -> -Integer.parseInt((String) r.get("id")));
        rows.sort(order);
        int size = Math.max(1, BackendServer.intParam(p, "pageSize", 20));
        int from = Math.max(0, BackendServer.intParam(p, "pageNum", 1) - 1) * size;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        data.put("total", rows.size());
        return data;
    }

    /** A specification's name with its kind ("92#汽油"), "" for an unknown code. */
    private static String specificationName(int code) {
        for (String[] kind : SPECIFICATIONS) {
            for (int i = 1; i < kind.length; i += 2) {
                if (kind[i].equals(String.valueOf(code))) {
                    return kind[i + 1] + kind[0];
                }
            }
        }
        return "";
    }

    /**
     * The shop owner's commodity form (commodity/add, id null; commodity/edit): each field sent is
     * set (specification, type, price, inventory, minimum, area, delivery, report, pictures,
     * introduction), and commodityStatus alone puts it on (1) or off (0) the shelf or deletes it
     * (-1). Only the owner's open shop's commodities; a new one needs its specification, price,
     * inventory and a minimum within the inventory, and goes on sale.
     */
    private synchronized Map<String, Object> saveCommodity(String uid, String id, Map<String, String> p) {
        Application shop = application(uid);
        if (shop.status != 4) {
            return BackendServer.fail(1001, "店铺未开通");
        }
        Commodity c;
        if (id == null) {
            if (specificationName(BackendServer.intParam(p, "specification", 0)).isEmpty()
                    || BackendServer.intParam(p, "price", 0) <= 0 || BackendServer.intParam(p, "inventory", 0) <= 0) {
                return BackendServer.fail(1001, "请完善商品信息");
            }
            c = new Commodity();
            c.id = String.valueOf(nextId++);
            c.shopId = String.valueOf(shop.id);
            c.shopName = shop.shopName;
        } else {
            c = commodities.get(id);
            if (c == null || c.commodityStatus == -1 || !String.valueOf(shop.id).equals(c.shopId)) {
                return BackendServer.fail(1001, "商品不存在");
            }
        }
        int status = BackendServer.intParam(p, "commodityStatus", c.commodityStatus);
        int inventory = BackendServer.intParam(p, "inventory", c.inventory);
        int minBuyQuantity = BackendServer.intParam(p, "minBuyQuantity", c.minBuyQuantity);
        if (status < -1 || status > 1) {
            return BackendServer.fail(1001, "商品状态不正确");
        }
        if (minBuyQuantity > inventory) {
            return BackendServer.fail(1001, "起购数量不能大于商品库存");
        }
        c.commodityStatus = status;
        c.inventory = inventory;
        c.minBuyQuantity = minBuyQuantity;
        c.specification = BackendServer.intParam(p, "specification", c.specification);
        c.commodityType = BackendServer.intParam(p, "commodityType", c.commodityType);
        c.price = BackendServer.intParam(p, "price", c.price);
        c.isSupportDelivery = BackendServer.intParam(p, "isSupportDelivery", c.isSupportDelivery);
        for (String key : new String[]{"commodityArea", "testReportUrl", "introductionUrl"}) {
            String value = p.get(key);
            if (value != null && !value.isEmpty()) {
                if (key.equals("commodityArea")) {
                    c.commodityArea = value;
                } else if (key.equals("testReportUrl")) {
                    c.testReportUrl = value;
                } else {
                    c.introductionUrl = value;
                }
            }
        }
        String pictures = p.get("propagatePictureUrls");
        if (pictures != null && !pictures.isEmpty()) {
            c.propagatePictureUrlList = new ArrayList<>(java.util.Arrays.asList(pictures.split(",")));
        }
        c.commodityName = specificationName(c.specification);
        commodities.put(c.id, c);
        return BackendServer.ok(null);
    }

    /** The specification filter (commodity/specificationList): each kind with its specifications. */
    private static List<Map<String, Object>> specifications() {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String[] kind : SPECIFICATIONS) {
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = 1; i < kind.length; i += 2) {
                Map<String, String> spec = new LinkedHashMap<>();
                spec.put("id", kind[i]);
                spec.put("name", kind[i + 1]);
                list.add(spec);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("type", kind[0]);
            group.put("specificationList", list);
            groups.add(group);
        }
        return groups;
    }

    /** The deposit is paid: an application that waited for it opens its shop. */
    synchronized void depositPaid(String uid) {
        Application a = application(uid);
        if (a.status == 3) {
            a.status = 4;
        }
    }

    private synchronized Application application(String uid) {
        return applications.computeIfAbsent(uid, k -> {
            Application a = new Application();
            a.id = nextId++;
            return a;
        });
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
        for (String key : new String[]{"directorName", "directorPhone", "shopLogo", "mainBusiness", "shopArea", "shopAddress", "shopIntroduction"}) {
            a.form.put(key, p.get(key));
        }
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
        s.on("img/uploadFiles", p -> mall.upload(s.baseUrl(), p));
        s.on("commodityComment/list", p -> BackendServer.ok(mall.comments(p.get("commodityId"),
                BackendServer.intParam(p, "pageNum", 1), BackendServer.intParam(p, "pageSize", 10))));
        // An unpaid order's payment countdown: the ms left of its payment window.
        s.on("order/queryWaitPaymentCountdown", p -> {
            long left = mall.paymentTimeLeft(p.get("orderId"));
            return left < 0 ? BackendServer.fail(1001, "订单不在待付款状态") : BackendServer.ok(left);
        });
        // A received order's receipt countdown: the ms left of its receipt window.
        s.on("order/queryWaitReceiveCountdown", p -> {
            long left = mall.receiveTimeLeft(p.get("orderId"));
            return left < 0 ? BackendServer.fail(1001, "订单不在待签收状态") : BackendServer.ok(left);
        });
        // An order's trade snapshot: the commodity it bought, under the name and at the price of the order.
        s.on("order/queryOrderSnapshot", p -> {
            Commodity c = mall.snapshot(p.get("id"));
            return c == null ? BackendServer.fail(1001, "订单不存在") : BackendServer.ok(c);
        });
        // An unknown code has expired (1047, the code the app shows as such).
        s.on("common/verifyCode", p -> {
            ShopLink l = mall.shopLinks.get(p.get("code"));
            return l == null ? BackendServer.fail(1047, "链接已过期") : BackendServer.ok(l);
        });
        s.on("shop/queryShopInfo", p -> {
            Map<String, Object> info = mall.shopInfo(p.get("id"), s.merchant);
            return info == null ? BackendServer.fail(1001, "店铺不存在") : BackendServer.ok(info);
        });
        s.on("commodity/list", p -> BackendServer.ok(mall.commodityList(p)));
        s.onUser("commodity/add", (p, u) -> mall.saveCommodity(u.uid, null, p));
        s.onUser("commodity/edit", (p, u) -> mall.saveCommodity(u.uid, p.get("id"), p));
        s.on("commodity/specificationList", p -> BackendServer.ok(specifications()));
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
            if (a.status == 4) {
                seller.put("shopId", String.valueOf(a.id));
                seller.put("shopStatus", a.shopStatus);
            }
            seller.put("incompleteOrderNum", mall.orderCounts(u.uid, true)[0]);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("role", a.status == 4 ? 2 : 1);
            info.put("sellerShowInfo", seller);
            // The user's orders as a buyer, counted by status as the mine tab's order card shows them.
            int[] bought = mall.orderCounts(u.uid, false);
            Map<String, Object> buyer = new LinkedHashMap<>();
            buyer.put("orderNum", bought[8]);
            buyer.put("waitAcceptOrderNum", bought[1]);
            buyer.put("waitSignOrderNum", bought[2]);
            buyer.put("waitPaymentOrderNum", bought[3]);
            buyer.put("waitDeliveryOrderNum", bought[4]);
            buyer.put("waitReceiveOrderNum", bought[5]);
            info.put("buyerShowInfo", buyer);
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
        s.on("order/createOrder", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : mall.createOrder(u.uid, p);
        });
        s.on("user/queryBuyInfo", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(mall.buyerInfo(u.uid));
        });
        s.on("serviceCharge/query", p -> BackendServer.ok(mall.serviceCharge));
        s.on("order/orderHelp", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return mall.orderHelp(u.uid, p.get("commodityId")) ? BackendServer.ok(null) : BackendServer.fail(1001, "商品不存在");
        });
        s.on("order/queryOrderDetail", p -> {
            Map<String, Object> detail = mall.orderDetail(p.get("id"));
            return detail == null ? BackendServer.fail(1001, "订单不存在") : BackendServer.ok(detail);
        });
        s.on("order/buyerList", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录")
                    : BackendServer.ok(mall.orders(u.uid, false, p.get("orderStatus"), p.get("lastId")));
        });
        s.on("unionpayOrder/queryInfo", p -> {
            Map<String, Object> info = mall.transferInfo(p.get("orderId"));
            return info == null ? BackendServer.fail(1001, "订单当前无需付款") : BackendServer.ok(info);
        });
        s.on("unionpayOrder/getBankOrderResult", p -> {
            // "1" once the bank has reported the payment: the order has moved past waiting for it.
            int status = mall.orderStatus(p.get("orderId"));
            return status < 0 ? BackendServer.fail(1001, "订单不存在") : BackendServer.ok(status >= 4 ? "1" : "0");
        });
        s.on("order/sellerList", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录")
                    : BackendServer.ok(mall.orders(u.uid, true, p.get("orderStatus"), p.get("lastId")));
        });
        s.on("order/cancelOrder", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            // The buyer cancels until the order is paid; the seller declines it before its contract is signed.
            return mall.move(u.uid, p.get("orderId"), false, 0, 1, 2, 3) || mall.move(u.uid, p.get("orderId"), true, 0, 1, 2)
                    ? BackendServer.ok(null) : BackendServer.fail(1001, "订单当前状态不能取消");
        });
        s.on("order/confirmReceive", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return mall.move(u.uid, p.get("orderId"), false, 6, 5)
                    ? BackendServer.ok(null) : BackendServer.fail(1001, "订单当前状态不能确认收货");
        });
        s.on("order/acceptOrder", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            if (mall.application(u.uid).status != 4) {
                return BackendServer.fail(1056, "需先缴纳店铺保证金");
            }
            return mall.move(u.uid, p.get("orderId"), true, 2, 1)
                    ? BackendServer.ok(null) : BackendServer.fail(1001, "订单当前状态不能接单");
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

    /** Keeps a shipping address for the user (area: the app's area JSON) and gives its id. */
    public synchronized String addAddress(String uid, String name, String phone, String area, String address, boolean isDefault) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("consigneeName", name);
        p.put("consigneePhone", phone);
        p.put("consigneeArea", area);
        p.put("consigneeAddress", address);
        p.put("isDefault", isDefault ? "1" : "0");
        save(uid, null, p);
        List<Address> list = list(uid);
        return list.get(list.size() - 1).id;
    }

    /** The user's addresses (name, phone and detailed address of each), in the order kept. */
    public synchronized List<String> addresses(String uid) {
        List<String> out = new ArrayList<>();
        for (Address a : list(uid)) {
            out.add(a.consigneeName + " " + a.consigneePhone + " " + a.consigneeAddress);
        }
        return out;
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
