package com.beltatro.android_m.entity;

import java.util.Map;

/**
 * 按 proDetailSid 标出每件商品显示哪个价格，showMsg 为价格旁的说明
 */
public class ShowPriseFlagBean {

    public String showMsg;
    public Map<String, String> showFlag;
}
