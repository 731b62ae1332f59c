/*
 * Login answer: beside code and message, a nested data object holding a token and numeric user and
 * member ids.
 */
package com.prilania.houserent.data.beans;

public class ResultLogin extends BaseModel {
    /**
     * Stays null when the answer carries no data member, so callers must check before reading it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private long userId;
        private long memberId;

        public String getToken() {
            return token;
        }

        public long getUserId() {
            return userId;
        }

        public long getMemberId() {
            return memberId;
        }
    }
}
