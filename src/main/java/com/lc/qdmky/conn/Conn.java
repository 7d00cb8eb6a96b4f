/*
 * Holds the client's server endpoints as string constants. Most are relative paths such as
 * "cart/index", with no host. The rest are absolute URLs made by joining a path onto HTTP or onto
 * its versioned prefix SERVICE. Each value is a constant expression, so it can be used inside an
 * annotation, as the request classes do with @HttpInlet(Conn.COUPON_CENTER_EXCHANGE). Values
 * ending in "=", "?" or "/" are prefixes that need a value appended before use. Many cart actions
 * come in pairs: a not-logged-in path under login_cart/ and a logged-in path under cart/.
 */
package com.lc.qdmky.conn;

/**
 * Declares only fields, and each is implicitly public, static and final, so it is read as
 * Conn.NAME. Some names hold the same value: SELF_LIFTING_LIST and GOOD_TAKE_STORE_LIST are both
 * "goods/take_list", and INTEGRAL_REDEMPTION_MONEY and INTEGRAL_MONEY_EXCHANGE are both
 * "integral/redemption_money". They are separate constants, so editing one leaves the other
 * unchanged.
 */
public interface Conn {
    /**
     * Ends with a slash, so each value built on it appends a path with no leading slash, e.g. HTTP
     * + "download/user_agreement.html". SHAREMOBILE is this root itself with nothing appended.
     */
    String HTTP = "https://m.shop.example/";
    /**
     * Expands to HTTP followed by "v2.0/". Values further down written as HTTP + "v2.0/..." give
     * the same string as SERVICE + "...".
     */
    String SERVICE = HTTP + "v2.0/";

    //用户协议
    String USER_WEBURL = HTTP + "download/user_agreement.html";//用户协议
    //隐私协议
    String USER_PRIVACY_WEBURL = HTTP + "download/privacy_statement.html";//隐私协议

    //下单成功分享商品默认地址
    String SHAREMOBILE = HTTP;
    /**
     * A relative path with no host, unlike the share links just below, which are absolute on HTTP.
     */
    String BUSINESS_LICENSE = "share/license";//营业执照水印图片
    String WEB_LOGO = "share/brand_image";//商家logo图片
    /**
     * Stops at the query key "goods_id=", so the caller appends the goods id, e.g. GOOD_SHARE +
     * "42" gives a link ending in "goods_id=42".
     */
    String GOOD_SHARE = HTTP + "GoodDetail?goods_id=";// 商品详情分享
    /**
     * Ends with a slash rather than a query key, so whatever is appended becomes the last path
     * segment.
     */
    String HOTSHARE = HTTP + "HotView/";//热点晒图分享
    String CUTSHARE = HTTP + "BargainDetail?id=";//砍价分享
    String COLLAGESHARE = HTTP + "GroupDetail?id=";//拼团分享
    /**
     * Already carries the query type=dist, so any further parameter must be joined with "&", not
     * "?". The relative INVITE_DISTRIBUTION_SHARE names distribution_share/to_invite, which is a
     * different path from this to_invite_web page.
     */
    String DISTRIBUTION_SHARE = SERVICE + "distribution_share/to_invite_web?type=dist";//分销分享
    String TEST_TEXT = "share/test";//测试短信
    String SHARE_NOTIFY = "share/notify";//支付成功之后，2小时分享提示
    String VERSION_NUMBER = "share/version_number";//根据系统类型获取最新版本信息
    /**
     * Absolute on SERVICE, so it expands to HTTP + "v2.0/distribution_my/explain", a full address
     * rather than a relative path.
     */
    String INCOME_STATEMENT = SERVICE + "distribution_my/explain";//收益说明
    /**
     * Points at the same bargain/view_web page as CUT_SHARE, but already ends at the key
     * "cut_activity_id=", so only the id is appended.
     */
    String HELP_CUT = SERVICE + "bargain/view_web?cut_activity_id=";//帮砍
    String SETTING_FEEDBACK = "setting/feedback";//意见反馈
    String SIGN_CLASSFY = "integral/classify";//分类导航
    String SIGN_SIGNIN = "integral/sign";//签到
    String UPLOAD_PIC = "image/app_upload";//图片上传(七牛)
    String UPLOAD_VIDEO = "image/upload_video";//视频上传（七牛）
    String SETTING_HELP_CENTER = "setting/help_center";//帮助中心
    String INTEGRAL_HOME = "integral/index";//积分明细
    /**
     * Has the same trailing label as INTEGRAL_HOME, but the paths differ: integral/index there,
     * integral/detail here.
     */
    String INTEGRAL_DETAILS = "integral/detail";//积分明细
    String INTEGRAL_EXCHANGE = "integral/conversion";//积分兑换
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";//兑换记录
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";//立即兑换
    String HOME_HOT_LIST = "home/hot_list";//热点列表
    String HOME_HOT_DETAILS = "home/hot_view";//热点内容
    String UPDATA_ADDRESS = "address/update";//修改地址
    String MESSAGE_TYPE = "message/statistics";//消息类型
    String MY_QRCODE = "my/getQrCode";//我的二维码
    String WECHAT_LOGIN = "applet_my/app_login";//微信授权登录
    String HOME_BRAND_CLASSFY = "home/brand_class_list";//品牌分类
    String HOME_BRAND_LIST = "home/brand_list";//品牌列表
    String ADDRESS_LIST = "address/index";//收货地址
    String ADDRESS_ADD = "address/create";//收货地址添加
    String GET_ADDRESS = "address/find";//获取地址
    String ADDRESS_CITY_AREA_STREET = "address/linkage";//三级联动
    String MY_GROUP_LIST = "group/my_index";//我的拼团
    String CHANGE_PAY_PSW = "setting/update_pay_password";//修改支付密码
    String DELETE_ADDRESS = "address/destroy";//删除地址
    String CITY_LIST = "area/index";//城市列表
    String INTEGRAL_GOOD_LIST = "integral/goods";//积分商品列表
    String INTEGRAL_GOOD_DETAILS = "integral/view";//积分商品详情
    String REFUND_DETAILS = "order/refundDetails";//退款详情
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";//兑换详情
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";//确认接收
    String STORE_HEAD = "store/head";//头部轮播图  分类导航
    String DELETE_ORDER = "order/destroyOrder";//删除订单
    String ORDER_REFUND_MONEY = "order/refundMoney";//退款
    String SETTING_SET_PASSWORD = "setting/set_password";//设置、修改密码（第一次设置密码时使用）
    /**
     * Has the same label as SETTING_SET_PASSWORD, but the path is setting/set_pay_password rather
     * than setting/set_password.
     */
    String SET_PAY_PASSWORD = "setting/set_pay_password";//设置、修改密码（第一次设置密码时使用）
    String SPECIAL_GIFT = "index/coupon_list";//特惠有礼
    String HOME_GOOD_RANKING = "home/goods_ranking";//商品排行榜
    String HOME_SHOP_RANKING = "home/store_ranking";//店铺排行榜
    String BALANCE_RECORD = "recharge/balance_record";//余额记录
    String INTEGRAL_TASK = "integral/task";//积分任务
    String CAR_AND_COMBINE = "merge_cart/combine";//登录合并购物车商品至个人账号内
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";//修改登录密码
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";//客服电话
    /**
     * Has the same label as CUSTOMER_SERVICE_HOTLINE, but sits under my/ instead of setting/, so
     * the two are distinct endpoints.
     */
    String KEFU_PHONE = "my/customer_phone";//客服电话
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";//分享跳转参数
    //====================================== w微信支付回调 支付宝支付回调 开始=========================================
    String ALIPAY_NOTIFYURL = SERVICE + "ali/notifyurl";//支付宝支付回调
    /**
     * Like ALIPAY_NOTIFYURL, this is a complete address on SERVICE, HTTP + "v2.0/wx/paidNotify",
     * not a relative path.
     */
    String WECHAT_PAY_NOTIFYURL = SERVICE + "wx/paidNotify";//微信支付回调
    //====================================== w微信支付回调 支付宝支付回调 结束==========================================



    //====================================== 售后售中  开始 ==========================================
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";//商品评论
    String COMMON_ORDER_NUMBER = "common_order/number";//我的订单 数量
    String GET_ORDER_STATE = "order/getOrderState";//我的订单 是否有运力 是否是拼团 是否存在加微信按钮

    //====================================== 售后售中  结束 ==========================================



    //====================================== 推荐码 开始 ==========================================
    //推荐码
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";//分销获取推荐码信息
    /**
     * Relative path to_invite, while DISTRIBUTION_SHARE near the top is the absolute to_invite_web
     * page.
     */
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";//分销邀请分销力分享
    //====================================== 推荐码 结束 ==========================================


    //====================================== APPLET   开始 ==========================================

    String APPLET_MY_INFO = "applet_my/info";//个人信息采集
    /**
     * Bind, check and unbind each use their own path under applet_my/, the same prefix as
     * WECHAT_LOGIN.
     */
    String BINDING_WECHAT = "applet_my/binding_wechat";//绑定微信
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";//判断是否绑定微信
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";//解绑微信

    //====================================== APPLET    结束==========================================

    //====================================== 售后   开始==========================================
    String AFTER_SALES = "order/orderAfterSaleList";
    /**
     * Absolute on SERVICE and ends at "parameter=", so the appended value becomes that query
     * parameter.
     */
    String MY_INDEX_WEB = SERVICE + "my/index_web?parameter=";
    //====================================== 售后  结束 ==========================================

    //====================================== 售后售中  开始 ==========================================
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";//售后售中列表
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";//售后售中详情
    String GROUPMSGLIST = "order/groupMsgList";//团抬头和自提地址
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";//拼团id获取attachid,自提id和支付密码,获取支付信息
    //====================================== 售后售中  结束 ==========================================






    //====================================== 退货 开始 ==========================================
    String ORDER_RETURN = "order/returnConfirmed";//申请退货
    String ORDER_RETURN_REFUND = "order/refundAndReturn";//退货退款
    String REVOKE_REFUND = "order/revokeApply";//撤销申请


    //====================================== 退货 结束 ==========================================




    //优惠劵
    //领取优惠劵
    String COUPON_GET_COUPON = "member_coupon/get";

    //兑换优惠劵
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";
    //领取优惠劵
    String COUPON_CENTER_GET = "coupon/get";

    //兑换优惠劵
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";
    //确认领取详情
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";
    //====================================== 物流配送 开始 ==========================================
    String EXPRESSLIST = "express/expressList";//物流配送列表
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";//达达物流信息
    String EXPRESS_DETAILS = "express/view";//配送详情
    /**
     * Differs from EXPRESSLIST by more than the underscore: this is sale_order/express_list, while
     * EXPRESSLIST is express/expressList.
     */
    String EXPRESS_LIST = "sale_order/express_list";//快递公司
    //====================================== 物流配送 结束 ==========================================
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";//优惠券使用说明
    /**
     * Written as HTTP + "v2.0/" rather than SERVICE, which gives the identical string: HTTP +
     * "v2.0/member_coupon/instructions" equals SERVICE + "member_coupon/instructions". The same
     * holds for the next two values.
     */
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";//红包使用说明
    String INTEGRAL_INSTRUCTIONS = HTTP + "v2.0/integral/help";//积分规则
    /**
     * Ends at "integral_id=", so the integral goods id is appended to open its page.
     */
    String INTEGRAL_WEB = HTTP + "v2.0/html/integral_view?integral_id=";//积分商品详情网页
    //获取商品的运费说明
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";


    //个人信息主页面
    String INLET_MEMBER_INFO = "my/info";
    //头像修改
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";
    //用户名和性别修改
    String NICKNAME_AND_SEX_UPDATE = "my/other";//用户名和性别修改
    //获取验证码
    String INLET_MEMBER_GET_CODE = "sms/send";
    //忘记密码
    String FORGET_LOGIN_PSW = "setting/forget_password";
    //忘记支付密码
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    //安全中心的退出
    String INLET_MEMBER_LOGIN = "login/index";
    //忘记密码第一步
    String INLET_VER_CHECK = "sms/checkCodeInvalid";
    //密码登录
    String INLET_LOGIN_PHONE_MES = "login/sms";
    //注册
    String INLET_MEMBER_REGISTER = "register/tel";
    //我的
    String INLET_MEMBER_MY_LIST = "my/index";
    //设置页面
    String INLET_MEMBER_SETTING = "setting/index";


    //积分兑换记录删除
    String RECOVERD_DELETE = "integral/conversion_record_delete";

    //首页
    //首页的列表
    String HOME_INDEX = "index/index";
    //广告浏览计数
    String AD_BROWSE_INC = "index/adBrowseInc";
    //附近店铺
    String NEARBY_STORE = "store/nearby_list";
    //自提点列表
    String SELF_LIFTING_LIST = "goods/take_list";
    //商品自提点列表
    String GOOD_TAKE_STORE_LIST = "goods/take_list";
    //商品优惠劵
    String GOOD_COUPON_LIST = "goods/coupon_list";


    //一级、二级、三级分类商品
    String STORE_ALL_GOOD = "store/goods_list";


    //我的邀请
    String INVITATION_COURTESY = "packet/index";
    //我的相关
    //安全中心
    String SECURITY = "setting/safety";
    //积分兑换金额
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";
    //对话页面的特惠赠送
    String INDEX_CLOSE = "index/setGiftClose";//关闭发卷跳转
    /**
     * Shares the index/ prefix with INDEX_CLOSE and SPECIAL_GIFT. Here the path is
     * index/get_coupon, while SPECIAL_GIFT is index/coupon_list.
     */
    String GET_SPECIAL_GIFT = "index/get_coupon";

    //获取商品attr得到价格和图片
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";
    //商品搜索
    String GOOD_LIST_SEARCH = "goods/index";
    //热搜
    String HOT_SEARCH = "search/hot";
    //商品导航
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";
    //积分兑换商品
    String INTEGRAL_PREORDER = "integral/preOrder";


    //分销
    //分销首页
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    //分销粉丝
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";
    //分销申请
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";

    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    //分销提现记录
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    //分销商品推广
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";
    //申请成为分销商
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    //分销说明
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    //分销等级
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";

    /**
     * Absolute and ends at "token=", so a token is appended to build the invite link.
     */
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";


    //关闭佣金页面
    String CLOSE_BROKERAGE = "distribution_my/close_brokerage";
    //VIP绑定分销
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";
    //VIP申请成为分销商
    String DISTRIBUTION_BECOME_QUERY_POINT = "distribution_become/query_point";
    //VIP转分销
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";

    //余额支付
    String BALANCE_PAYMENT = "balance/exec";

    //基地
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";
    /**
     * The logged-in edit path under cart/. Its not-logged-in twin on the next line differs only in
     * the login_cart/ prefix.
     */
    String EDIT_CAR_GOOD_ATTR = "cart/update";//编辑购物车商品属性
    String EDIT_CAR_GOOD_ATTR_NOLOGIN = "login_cart/update";//未登录，编辑购物车商品属性

    String MY_TEAM = "my/team";//我的团队
    String ENHANCE_GROWTH_VALUE = "my/task";//提升成长值
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";//我的评论列表
    String EVALUATE_REPORT = "evaluate/report";//评论举报

    String STORE_INDEX_HOME = "store/index";//店铺主页
    String STORE_NEW_PRODUCT = "store/new_product_list";//首页新品商品列表、分割
    String STORE_HOT_CLASSFY = "store/hot_classify_list";




    String STORE_INFO = "store/info";//店铺自提点简介
    String TAG_CLICK_LOG = "goods/tagClickLog";//点击商品标签

    /**
     * Each cart action from here to CAR_DELETE_NUMBER has a login_cart/ path for the not-logged-in
     * case and a cart/ path with the same suffix for the logged-in case, e.g. login_cart/number
     * and cart/number. The caller picks by login state.
     */
    String NOLOGIN_CAR_NUMBER = "login_cart/number";//未登录，获取购物车数量
    String LOGIN_CAR_NUMBER = "cart/number";//登录，获取购物车数量
    String CAR_GOOD_ATTR_NOLOGIN = "login_cart/attr";//未登录，获取购物车商品的全部属性
    String CAR_GOOD_ATTR = "cart/attr";//登录，获取购物车商品的全部属性
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";//未登录，获取购物车列表
    String SHOPPING_CAR_LIST = "cart/index";//登录，获取购物车列表
    String ADD_CAR_NOLOGIN = "login_cart/create";//未登录，添加商品进入购物车
    String ADD_CAR = "cart/create";//购物车添加商品
    String CAR_ADD_NUMBER_NOLOGIN = "login_cart/add_number";//未登录，购物车点击添加商品数量
    String CAR_ADD_NUMBER = "cart/add_number";//购物车点击添加商品数量
    String CAR_REDUCE_NUMBER_NOLOGIN = "login_cart/reduce_number";//未登录，购物车点击减少商品数量
    String CAR_REDUCE_NUMBER = "cart/reduce_number";//购物车点击减少商品数量
    String CAR_DELETE_NUMBER_NOLOGIN = "login_cart/delete";//未登录，购物车删除商品
    String CAR_DELETE_NUMBER = "cart/delete";//购物车删除商品
    /**
     * This and the next two cart/ paths have no login_cart/ twin in this interface.
     */
    String CAR_CONFIRM_ORDER = "cart/confirm_order";//确认订单
    String CAR_COUPON_LIST = "cart/coupon_list";//获取优惠券列表
    String CAR_MOVE_COLLECT = "cart/collect";//购物车商品移入收藏
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";//店铺商品搜索头部的平台商品分类


    //首页秒杀抢购的分类
    String RUSH_CLASSFY = "time_limit/classify";
    //首页秒杀抢购的商品
    String RUSH_GOODS = "time_limit/index";
    //取消订单
    String NOPAY_CANCEL_ORDER = "order/cancel";
    //砍价的列表
    String BARGAIN_LIST = "bargain/index";
    //我相关
    String ORDER_MANAGEMENT = "sale_order/general";//订单管理
    String ORDER_MANAGEMENT_ORDER_LIST = "sale_order/orderList";//订单管理列表
    String SALE_ORDER_DELIVER_GOODS = "sale_order/deliver_goods";//开始发货
    String SALE_ORDER_DETAILS = "sale_order/details";//订单管理详情


    String MEMBERSHIP_GRADE = "rank/index";
    /**
     * The absolute SERVICE form of the same path as the relative RANK_PREMIUM_PRICE further down,
     * i.e. HTTP + "v2.0/rank/premium_price".
     */
    String RANK_PREMIUM_PRICE_WEB = SERVICE + "rank/premium_price";
    //会员码
    String MEMBER_CARD = "rank/card";
    /**
     * Despite the _WEB suffix, the value is relative, with no HTTP or SERVICE prefix.
     */
    String MY_MEMBER_WEB = "my/payment_code";
    String MY_ARCHIEVEMENT = "sale_order/achievement";//我的业绩

    //短视频推荐类别
    String COLOR_MATCHING = "shop_style/get";
    //发票
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";
    /**
     * The invoice paths mix two prefixes, invoice_explain/ and invoice/, and the constant name
     * does not tell which: EXPLAIN_SUPPLEMENT_ORDER is invoice/order_detail.
     */
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    String EXPLAIN_TYPE = "invoice_explain/type";
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";
    String EDIT_REOPENING_ORDER = "invoice/edit";
    String EDIT_INVOICE = "invoice_explain/editInvoice";
    String INVOICE_DETAIL = "invoice_explain/detail";
    String INVOICE_SUPPLEMENT = "invoice/supplement";
    String INVOICE_ANEW = "invoice/anew";
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";

    //订单列表
    String ORDER_SEARCH = "order/orderList";
    //拼团
    String GROUP_CLASSFY = "group/class_index";
    String GROUP_GOODS_LIST = "group/index";
    String COLLAGE_DETAILS = "group/view";
    /**
     * Absolute on SERVICE with no query key. This differs from COLLAGESHARE near the top, which is
     * HTTP + "GroupDetail?id=".
     */
    String COLLAGE_SHARE = SERVICE + "group/view_web";


    //积分抽奖
    String LUCK_DRAW_SIGN = "luck_draw/sign_up";//积分抽奖报名
    String LUCKDRAW_INFO = "luck_draw/info";//积分抽奖页面数据
    /**
     * Ends with a slash, so the appended value becomes a path segment rather than a query
     * parameter.
     */
    String INTEGRALGAME = HTTP + "LotteryDraw/";//积分抽奖分享页面

    //抽奖活动
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";//抽奖活动商品列表
    String LOTTERY_RESULT = "lottery_activity/draw";//抽奖
    String LOTTERY_ORDER = "lottery_activity/order_list";//抽奖订单列表
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";//抽奖订单详情
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";//设置收货地址
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";//确认收货
    String LOTTERY_SHARE = "lottery_activity/share_activity";//抽奖活动分享
    /**
     * Ends at "activity_id=", so the activity id is appended, the same pattern as INTEGRAL_WEB.
     */
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";//抽奖活动详情网页

    String MY_GET_STATE = "my/getInState";//获取默认身份

    //砍价的列表
    String CUT_NOW = "bargain/immediately";
    String CUT_MY_ORDER_LIST = "bargain/my_cut";
    String CUT_DETAILS = "bargain/my_cut_view";
    /**
     * The same page as HELP_CUT without its query key, so the caller adds any query itself.
     */
    String CUT_SHARE = SERVICE + "bargain/view_web";
    //购物车的订单结算确认订单
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";
    //开团确认订单
    String CONFIRM_ORDER = "order/confirm";

    String CREATE_STORE = "my/create_store";//我的-立即开店
    //自提或快递
    String CONFIRM_TAKE = "order/confirmCollect";

    //优惠劵
    String COUPON_LIST = "member_coupon/index";


    String POCKET_LIST = "member_packet/index";

    //我的钱包
    String MY_MYWALLET = "my/myWallet";
    //银行卡列表
    String BANK_CARD_INDEX = "card/index";
    //添加银行卡
    String BANK_CARD_CREATE = "card/create";
    //删除银行卡
    String BANK_CARD_DESTROY = "card/destroy";

    //充值类型列表
    String RECHARGE_TYPE = "pay/recharge";
    //支付列表
    String RECHARGE_LIST = "recharge/index";
    //会员晋级
    String RANK_PREMIUM_PRICE = "rank/premium_price";
    //收藏相关
    String COLLECT_HOT = "home/collect_article";//收藏
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";//收藏详情页取消热点收藏
    /**
     * Differs from COLLECT_HOT_DELETE above only by the view_ prefix, home/collect_article_delete
     * against home/view_collect_article_delete, and both are used to cancel.
     */
    String COLLECT_DELETE = "home/collect_article_delete";//取消热点收藏
    String COLLECT_LIST = "home/article_list";//热点列表
    //专属兑换码
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";

    String GOOD_DETAILS = "goods/view";//商品详情
    /**
     * Sits next to COLLECT_GOOD_DELETE, goods/collect_goods_delete, and both cancel a goods
     * favourite through different paths.
     */
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";//商品详情，取消收藏
    String BROWSE_RECORDS = "record_goods/index";//商品浏览记录列表
    String DEPRECIATE_GOODS = "goods/depreciate_goods";//降价商品
    String COLLECT_GOOD = "goods/collect_goods";//商品收藏
    String BROWSE_RECORDS_DELETE = "record_goods/delete";//删除商品浏览记录
    String COLLECT_SHOP = "store/collect_store";//店铺收藏
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";//取消店铺收藏
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";//店铺主页取消店铺收藏
    String STORE_SEARCH = "store/search_list";//店铺搜索
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";//取消商品收藏,收藏详情页取消商品收藏
    String STORE_ARTICLE_LIST = "store/article_list";//店铺首页,文章资讯
    String COLLECT_SHOP_LIST = "store/collect_store_list";//已收藏商家列表
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";//已收藏商品列表
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";//商品详情里的 推荐商品列表
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";//商品详情里的评论列表
    String STORE_ARTICLE_DETAILS = "store/article_view";//店铺首页,文章资讯详情
    String STORE_WEB_DETAILS = "store/web_article_view";//店铺首页,文章资讯 详情网页
    String STORE_CLSSFY = "store/classify_list";//店铺内商品搜索一级分类
    /**
     * Ends with a bare "?", so the caller appends the whole query string of key=value pairs, not
     * just one value.
     */
    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";//商品详情网页
    String FIND_GOOD_STORE = "store/good_list";//铺内商品搜索二级无限分类
    String GOOD_CHOICENCESS = "goods/choiceness_list";//店铺头部精选推荐4个商品
    String ACHIEVEMENT_LIST = "sale_order/achievement_list";//我的业绩

    //查看全部文章
    String ARTICLE_VIEW_WEB = HTTP + "v2.0/html/article_view?article_id=";

    //消息模块
    String MESSAGE_LIST = "message/index";

    //订单详情
    String MY_ORDER_DETAILS = "order/orderDetails";

    //更换手机号
    String MODIFY_BIND_PHONE = "setting/update_phone";
}
