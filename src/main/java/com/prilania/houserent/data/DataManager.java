/*
 * Defines the request ids shared by HttpApi, its callbacks and the events they post, and hands out
 * an EventPoster bound to one id. Each call to get builds a new poster.
 */
package com.prilania.houserent.data;

public final class DataManager {

    public static final int RsGetLoginVerifyCode = 10000;
    public static final int RsLogin = 10001;
    public static final int RsIdCertification = 10002;
    public static final int RsQueryIdCertification = 10003;
    public static final int RsQueryCards = 10004;
    public static final int RsBindWithdrawCard = 10005;
    public static final int RsSearchKabin = 10006;
    public static final int RsGetUserDetail = 10007;

    public static EventPoster get(int id) {
        return new EventPoster(id);
    }

}
