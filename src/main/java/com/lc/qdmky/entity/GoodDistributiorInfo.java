package com.lc.qdmky.entity;

/**
 * All three fields are optional strings and may be null.
 */
public class GoodDistributiorInfo {

    /**
     * superiorId : (string, optional): 上级分销商id ,
     * avatar : (string, optional): 分销商头像 ,
     * nickname : (string, optional): 分销商名称
     */

    public String superiorId;
    public String avatar;
    public String nickname;
}
