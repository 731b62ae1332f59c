/*
 * Certification query answer, adding the certified name and number to BaseModel's code and
 * message.
 */
package com.prilania.houserent.data.beans;

public class ResultQueryIdCertification extends BaseModel {
    private String certName;
    /**
     * Encrypted with SecurityUtil.
     */
    private String certNum;

    public String getCertName() {
        return certName;
    }

    public String getCertNum() {
        return certNum;
    }
}
