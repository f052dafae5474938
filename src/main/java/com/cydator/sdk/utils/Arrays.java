/*
 * Linear search with equals. A null value never matches, while a null element or a null array
 * throws NullPointerException.
 */
package com.cydator.sdk.utils;

public class Arrays {

    public static boolean contain(String[] arr, String value) {
        for (String item : arr) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
