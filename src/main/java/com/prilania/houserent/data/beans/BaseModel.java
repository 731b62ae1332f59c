package com.prilania.houserent.data.beans;

/**
 * What every answer of the server holds: its code, where "0" is success, and its message.
 */
public class BaseModel {
    private static final String SUCCESS = "0";

    private String responseCode;
    private String responseMsg;

    public BaseModel() {
    }

    public BaseModel(String responseCode, String responseMsg) {
        this.responseCode = responseCode;
        this.responseMsg = responseMsg;
    }

    public boolean isSuccess() {
        return SUCCESS.equals(responseCode);
    }

    public String getResponseMsg() {
        return responseMsg;
    }
}
