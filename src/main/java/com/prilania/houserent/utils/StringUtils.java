/*
 * Text helpers; here only the spacing of phone numbers.
 */
package com.prilania.houserent.utils;

public class StringUtils {

    /**
     * Groups a phone number as 3-4-4 digits, so "13812345678" reads "138 1234 5678".
     */
    public static String formatPhoneNumber(String phone) {
        StringBuilder builder = new StringBuilder(phone);
        // Index 7 is inserted before index 3 so the earlier index is not shifted. "13812345678"
        // becomes "1381234 5678", then "138 1234 5678". Seven digits get only the gap at 3, and
        // three or fewer get none.
        for (int i = 7; i > 0; i -= 4) {
            if (builder.length() > i) {
                builder.insert(i, ' ');
            }
        }
        return builder.toString();
    }
}
