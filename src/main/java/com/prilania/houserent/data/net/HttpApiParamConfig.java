package com.prilania.houserent.data.net;

import com.prilania.houserent.utils.des.SecurityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds request bodies. Keys and value types such as "1" against 1 are sent exactly as put here.
 */
public class HttpApiParamConfig {

    /**
     * 登录
     *
     * @param pn               手机号
     * @param verifyCode 验证码
     * @return params map
     */
    protected static Map<String, Object> loginParams(String pn, String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", pn);
        map.put("verification", verifyCode);
        // Sent as the string "1", while certType elsewhere is the integer 1.
        map.put("loginType", "1");
        return map;
    }



    /**
     * 自动登录
     *
     * @param phoneNo           手机号
     * @param userId 用户id
     * @return params map
     */
    protected static Map<String, Object> secretLoginParams(String phoneNo, Long userId, String token) {
        // Same loginType as loginParams, but it sends userId and token in place of a verification
        // code.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneNo);
        map.put("userId", userId);
        map.put("loginType", "1");
        map.put("token", token);
        return map;
    }






    /**
     * 身份验证
     *
     * @return params map
     */
    protected static Map<String, Object> idCertification(long memberId, String certName, String certNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("certName", certName);
        map.put("certType", 1);//证件类型
        // memberId is prefixed before encryption. For example memberId 42 with certNumber "A1"
        // gives "42@A1", which is then encrypted.
        map.put("certNumber", SecurityUtil.getInstance().encrypt(memberId + "@" + certNumber));
        return map;
    }

    /**
     * 查询身份证
     *
     * @param memberId           memberId
     * @return params map
     */
    protected static Map<String, Object> queryIdCertification(long memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        return map;
    }

    /**
     * 查询卡列表
     *
     * @param memberId           memberId
     * @return params map
     */
    protected static Map<String, Object> queryCards(long memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("toolCode", "quickPay");
        //工具类型
        return map;
    }


    /**
     * 绑定提现银行卡
     *
     * @param memberId           memberId
     * @param cerName           cerName
     * @param certNumber           certNumber
     * @param cardNum           cardNum
     * @return params map
     */
    protected static Map<String, Object> bindWithdrawCard(long memberId,String cerName,String certNumber,String cardNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        // Key is "cerName" here, while idCertification uses "certName".
        map.put("cerName", cerName);
        // Card and certificate numbers are encrypted separately, with no memberId prefix.
        map.put("certNumber", SecurityUtil.getInstance().encrypt(certNumber));
        map.put("cardNum", SecurityUtil.getInstance().encrypt(cardNum));
        map.put("certType", 1);
        return map;
    }
}
