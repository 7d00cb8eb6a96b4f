package com.lc.qdmky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracking of a parcel (express/view): status 200 when it was found, then the company, the
 * number and the trace rows, newest first (LogisticsTopItem, LogisticsMiddleItem ...,
 * LogisticsBottomItem).
 */
public class LogisticsDetailInfo {

    public int status;
    public String express_name;
    public String express_number;
    public List<Item> list = new ArrayList<>();
}
