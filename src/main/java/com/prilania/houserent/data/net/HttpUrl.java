/*
 * Constant addresses: API_BASE_URL for the REST API, and fixed web page addresses for the
 * agreement and portal pages. API_BASE_URL ends in a slash because Retrofit requires one in a base
 * URL for relative paths to resolve under api/.
 */
package com.prilania.houserent.data.net;

public final class HttpUrl {

    public static final String API_BASE_URL = "https://app.example/houserent/api/";

    public static final String REGIST_AGREEMENT_URL = "https://app.example/user/service/protocal";


    public static final String MAIN_PAGE_URL = "https://portal.example";
    //智能锁
    public static final String SMART_LOCK_URL = "https://portal.example/smart-lock/apartments";

    //新增房源
    public static final String ADD_HOUSE_URL = "https://portal.example/house-public";

    //账单管理
    public static final String BILL_MANAGEMENT_URL = "https://portal.example/bill-management";

    //合同管理
    public static final String CONTRACT_MANAGE_URL = "https://portal.example/contract-manage";

}
