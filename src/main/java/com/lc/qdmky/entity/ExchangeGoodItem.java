package com.lc.qdmky.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem{

    /**
     * integral_order_id:						String	积分兑换商品订单ID
     * integral_id:							String	积分兑换商品ID
     * attr:									String	商品规格属性
     * integral:								String	兑换消耗积分数
     * integral_name:							String	兑换商品名称
     * file:									String	兑换商品图片
     * price									String  兑换商品的价格
     * status:									String	快递状态
     * express_name:							String	快递公司名称
     * express_number:							String	快递单号
     * express_value:							String	快递公司编码
     * sale_number:							String	已兑换商品数量
     * impletionList:							List	兑换详细列表
     */

    public String integral;
    /**
     * Defaults to "0" so it can be shown or parsed when absent. integral is also a string and must
     * be parsed before comparing.
     */
    public String sale_number = "0";

    public String integral_order_id;
    public String integral_id;
    public String attr;
    public String integral_name;
    public String price;
    public String file;
    public String status;
    public String express_name;
    public String express_number;
    public String express_value;
    /**
     * Starts empty rather than null.
     */
    public List<String> impletionList = new ArrayList<>();



}
