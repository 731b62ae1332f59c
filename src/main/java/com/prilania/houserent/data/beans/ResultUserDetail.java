/*
 * User detail answer. Its nested data holds a name, a certified real name, a card number, and two
 * flags for bank binding and real-name certification. The Gson converter fills fields by name, so
 * the JSON keys must match these field names.
 */
package com.prilania.houserent.data.beans;

public class ResultUserDetail extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String certRealName;
        private String cardNum;
        /**
         * A flag absent from the JSON is left at false.
         */
        private boolean isbindBank;
        private boolean iscertReal;

        public String getName() {
            return name;
        }

        public String getCertRealName() {
            return certRealName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public boolean isIsbindBank() {
            return isbindBank;
        }

        public boolean isIscertReal() {
            return iscertReal;
        }
    }
}
