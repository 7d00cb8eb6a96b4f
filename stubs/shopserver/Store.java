/*
 * Part of the shop server replacement (see ShopServer): the server's whole state, in memory. It is
 * read from seed.json (the JSON keys are the field names below) and changed by the endpoints. Tests
 * read it directly: the public lists and maps, smsCode(phone), memberByPhone(phone).cards, ...
 */
package shopserver;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static class Member {
        public String member_id;
        public String username;
        public String password;
        public String phone;
        public String nickname = "";
        public String avatar = "";
        /** "0" 会员, "1" 运营中心, "2" 业务员. */
        public String identity = "0";
        public String sale_code = "";
        public String in_state = "";
        /** The pay password, "" = not set yet (setting/safety password_state "0"). */
        public String pay_password = "";
        /** The store the member created (my/create_store), null = none. */
        public StoreApi.MyStore my_store;
        /** "0" woman, "1" man. */
        public String sex = "1";
        /** The new-member gift was taken, so the home page no longer pops up its advert. */
        public boolean new_gift_taken;
        public Distribution distribution = new Distribution();
        /** member_id of the member who invited this one (his team leader), "" = none. */
        public String superior_id = "";
        /** "yyyy-MM-dd HH:mm:ss" */
        public String register_time = "";
        public List<Card> cards = new ArrayList<>();
        public List<CartItem> cart = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<String> collect_goods = new ArrayList<>();
        /** Goods whose bargain the member has started. */
        public List<String> cuts = new ArrayList<>();
        public List<String> collect_articles = new ArrayList<>();
        public List<String> collect_stores = new ArrayList<>();
        public List<String> browse_goods = new ArrayList<>();
        public List<AddressApi.Address> addresses = new ArrayList<>();
        /** The number of the member's payment barcode (my/payment_code), "" until first asked. */
        public String payment_code = "";
        public List<BalanceRecord> balance_records = new ArrayList<>();
        /** Ids of the coupons the member received or exchanged, and his points (see CouponApi). */
        public List<String> coupons = new ArrayList<>();
        public int integral;
    }

    /** A line of the balance record (recharge/balance_record). */
    public static class BalanceRecord {
        public String title;
        public String money;
        /** "1" income, "2" expenditure, "3" refund. */
        public String type;
        /** "yyyy-MM-dd HH:mm:ss" */
        public String create_time;
    }

    public static class Distribution {
        /** "0" or "" = not a distributor. */
        public String distribution_id = "";
        public String level_pos = "";
        public String level_title = "";
        /** "" never applied, "0" application under review, "1" distributor. */
        public String audit_status = "";
        /** Given a named product to speak for (app_click appointSpeaker). */
        public boolean appoint;
    }

    public static class Card {
        public String card_id;
        public String card_bank_name;
        public String card_bank_owner;
        public String card_number;
        public String card_number_enc;
        public String card_remark;
    }

    public static class CartItem {
        public String cart_id;
        public String goods_id;
        public int quantity = 1;
        public String attr = "";
    }

    public static class Order {
        public String order_attach_id;
        /** "0" 待付款, "1" 待接单/待发货, "2" 待收货/待取餐, "3" 已完成, "4" 已关闭, "5" 退款中, "6" 已关闭. */
        public String status = "0";
        /** "yyyy-MM-dd HH:mm:ss", "" = unknown. */
        public String create_time = "";
        /** "" plain order, or "group", "cut", "luck". */
        public String type = "";
        public boolean evaluated;
        public List<CartItem> goods = new ArrayList<>();
        /** Seller side (SellerOrderApi): where it goes (null = unknown), the buyer's message, "1" WeChat or "2" Alipay. */
        public AddressApi.Address address;
        public String message = "";
        public String pay_type = "1";
        /** "1" express, "2" picked up at a store, "3" same-city delivery. */
        public String distribution_type = "1";
        /** "1" = an order of appointed (endorsed) goods. */
        public String is_appoint = "0";
        /** Set when shipped: "yyyy-MM-dd HH:mm:ss", the express company's code and the tracking number. */
        public String deliver_time = "";
        public String express_value = "";
        public String express_number = "";
    }

    /** A notice of the member's message list (message/index); jump_state says what a tap opens. */
    public static class Message {
        public String title;
        public boolean read;
        /** "yyyy-MM-dd HH:mm:ss" */
        public String date_time;
        public String describe;
        public String file = "";
        public String jump_state;
        public String attach_id = "";
        public String express_value = "";
        public String express_number = "";
    }

    public static class HelpCategory {
        public String title;
        public int article_classify_id;
        public List<Article> article = new ArrayList<>();
    }

    public static class Article {
        public String title;
        public int article_classify_id;
        public int article_id;
    }

    public static class Goods {
        public String goods_id;
        public String title;
        public String file;
        public String price;
        public String classify_id;
        /** Taken off the shelf: shown with a notice, not sold. */
        public boolean off_shelf;
        /** "" plain goods, "group" group buying, "cut" bargain. */
        public String type = "";
        /** Pieces sold (sort of goods/index). */
        public int sales;
    }

    public static class Classify {
        public String id;
        public String title;
        public String file;
    }

    public static class Banner {
        public String id;
        public String file;
        /** What a tap opens (a goods id, an address or ""). */
        public String link = "";
    }

    /** A shortcut tile of the home page. type "2" = a classify link whose name is the classify id. */
    public static class Tile {
        public String name;
        public String img;
        public String title;
        public String type = "1";
    }

    /** Title and picture of a "my" page order section. */
    public static class OrderStatTitle {
        public String key;
        public String title;
        public String img;
    }

    public static class LuckDraw {
        public String luck_draw_id;
        public String title;
        /** "yyyy-MM-dd HH:mm:ss" */
        public String end_time;
        /** member_ids that signed up. */
        public List<String> members = new ArrayList<>();
    }

    public static class Hotline {
        public String phone;
        public String kefu1;
        public String kefu2;
        /** Paths on the media host. */
        public String kefu1_img;
        public String kefu2_img;
    }

    public static class Version {
        public int version_code;
        public String version_name;
        public String content;
        public String url;
    }

    /** The prize draw (lottery_activity/...): a grid of prizes, each drawn with its weight. */
    public static class Lottery {
        public String activity_id;
        public String title;
        /** Changes when the prizes change; a draw from an older grid is refused. */
        public String update_time;
        /** Draws each member has; every reported share adds one. */
        public int times;
        public List<Prize> prizes = new ArrayList<>();
        /** Winners, newest first. */
        public List<LotteryRecord> records = new ArrayList<>();
        /** member_id → draws made. */
        public Map<String, Integer> drawn = new HashMap<>();
        /** member_id → shares reported. */
        public Map<String, Integer> shares = new HashMap<>();
    }

    public static class Prize {
        public String prize_id;
        public String title;
        public String file;
        /** Chance of the prize relative to the others' weights. */
        public int weight;
    }

    public static class LotteryRecord {
        public String nickname;
        public String title;
    }

    /** A store of the shop chain (store/search_list). */
    public static class Shop {
        public String store_id;
        public String title;
        public String address;
    }

    /** A comment on a goods (goods/evaluate_list). */
    public static class Evaluation {
        public String goods_id;
        public String nickname;
        public String content;
    }

    // ---- seeded ----
    public List<Member> members = new ArrayList<>();
    public List<HelpCategory> help_center = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Classify> classify = new ArrayList<>();
    /** The main categories a new store chooses from (shop_style/get). */
    public List<Classify> shop_style = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public Banner theme;
    public List<Tile> tiles = new ArrayList<>();
    public List<String> hot_search = new ArrayList<>();
    public List<OrderStatTitle> order_stat = new ArrayList<>();
    /** Provinces, cities, areas and streets of the address pickers (address/linkage). */
    public List<AddressApi.Region> regions = new ArrayList<>();
    public LuckDraw luck_draw;
    public Lottery lottery;
    /** Points of each points task (integral/task) by its key. */
    public Map<String, Integer> integral_tasks = new HashMap<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Evaluation> evaluations = new ArrayList<>();
    public Version version = new Version();
    /** Distribution switch: "1" open. */
    public String distribution_open = "1";
    /** The new-member advert is on. */
    public boolean new_member_popup = true;
    /** Distribution and business data: earnings, form settings, applications (see DistributionApi). */
    public DistributionApi.Data biz = new DistributionApi.Data();
    /** The cart of the logged-out app (login_cart/...). */
    public List<CartItem> guest_cart = new ArrayList<>();
    /** The coupon center (see CouponApi). */
    public List<CouponApi.Coupon> coupons = new ArrayList<>();

    /** Couriers, tracking, deliveries, pickup points and returns (see LogisticsApi). */
    public LogisticsApi.Data logistics = new LogisticsApi.Data();

    /** The customer service (setting/hotline). */
    public Hotline hotline = new Hotline();

    // ---- made at run time ----
    /** Uploaded files by the address they were given (my/avatar). */
    public Map<String, Request.Upload> uploads = new HashMap<>();
    /** token → member_id, one per login. */
    public Map<String, String> tokens = new HashMap<>();
    /** phone → the last SMS code sent to it. */
    public Map<String, String> smsCodes = new HashMap<>();
    private int lastId = 1000;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A store read from /shopserver/seed.json on the class path. */
    public static Store seeded() {
        InputStreamReader reader = new InputStreamReader(ShopServer.class.getResourceAsStream("/shopserver/seed.json"), StandardCharsets.UTF_8);
        return ShopServer.GSON.fromJson(reader, Store.class);
    }

    /** A new id, unique within this store. */
    public String nextId() {
        return String.valueOf(++lastId);
    }

    public Member member(String memberId) {
        for (Member member : members) {
            if (member.member_id.equals(memberId)) {
                return member;
            }
        }
        return null;
    }

    /** The member logged in with this token, or null. */
    public Member memberByToken(String token) {
        return token == null || token.isEmpty() ? null : member(tokens.get(token));
    }

    public Member memberByPhone(String phone) {
        for (Member member : members) {
            if (phone.equals(member.phone)) {
                return member;
            }
        }
        return null;
    }

    /** The member whose username or phone is account, or null. */
    public Member memberByAccount(String account) {
        for (Member member : members) {
            if (account.equals(member.username) || account.equals(member.phone)) {
                return member;
            }
        }
        return null;
    }

    /** Logs the member in: a new random token mapped to it. */
    public String login(Member member) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), member.member_id);
        return token.toString();
    }

    /** Makes and keeps a new 6-digit code for the phone. */
    public String sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The code is the last one sent to the phone. */
    public boolean checkSms(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    /** The member's encrypted parameter (my/index encrypt.parameter, index/index parameter); "" when logged out. */
    public String parameter(Member member) {
        if (member == null) {
            return "";
        }
        String plain = "member_id=" + member.member_id + "&phone=" + member.phone;
        return Base64.getUrlEncoder().withoutPadding().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }
}
