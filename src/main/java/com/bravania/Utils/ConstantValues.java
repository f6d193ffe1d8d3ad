/*
 * Holds the two base API endpoint URLs as shared constants.
 */
package com.bravania.Utils;

public class ConstantValues {

    public static final String API_END_POINT =  "https://api.news.example/";
    public static final String COVID_API_END_POINT =  "https://api.covid19india.org/";
}
