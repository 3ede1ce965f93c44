/*
 * Holds the accepted SHA-256 signing-certificate fingerprints in lowercase, starting with one
 * built-in default. jsonLcmGlobalDataMapper replaces the shared instance with one built from JSON,
 * so references taken earlier from getInstance keep the old values.
 */
package com.fenmezo.platform;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obfuscated.Logger;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LcmsGlobalConfiguration {

    private static String TAG = "com.ccf.apis.LcmsGlobalConfiguration";

    /**
     * Stored in uppercase and lowercased below, because IDMValidationMgr builds its fingerprints
     * from lowercase hex.
     */
    private String deafultFingerPrint = "48:25:91:FF:3E:38:68:45:B3:25:68:D9:D1:21:F9:24:CE:C0:2C:9D:24:70:C9:C9:F0:FA:09:89:6D:4F:CF:DE";
    /**
     * Field initializers run in order, so deafultFingerPrint is already set here; Arrays.asList
     * gives a fixed-size one-entry list.
     */
    private List<String> mobileApiAppFingerPrints = Arrays.asList(deafultFingerPrint.toLowerCase());

    private static LcmsGlobalConfiguration sSoleInstance;

    /**
     * Private constructor.
     */
    private LcmsGlobalConfiguration() {

    }

    public static LcmsGlobalConfiguration getInstance() {
        if (sSoleInstance == null) {
            sSoleInstance = new LcmsGlobalConfiguration();
        }

        return sSoleInstance;
    }

    public List<String> getMobileApiAppFingerPrints() {
        Logger.log(TAG, "getMobileApiAppFingerPrints: " + mobileApiAppFingerPrints);
        return mobileApiAppFingerPrints;
    }

    public void jsonLcmGlobalDataMapper(String lcmGlobalDataJsonObject) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            Logger.log(TAG, "jsonLcmGlobalDataMapper() Mapping values");
            JsonNode dlcmGlobalDataJsonNode = objectMapper.readTree(lcmGlobalDataJsonObject);
            Logger.log(TAG, "LCMS Porting Global Json Properties:" + dlcmGlobalDataJsonNode);
            // Jackson builds a fresh object through the private constructor. The default
            // fingerprint applies unless the JSON's mobileApiAppFingerPrints key reaches the
            // setter, and the class annotation makes unknown keys ignored. On a parse failure the
            // old instance stays.
            sSoleInstance = objectMapper.treeToValue(dlcmGlobalDataJsonNode, LcmsGlobalConfiguration.class);
        } catch (Exception e) {
            Logger.log(TAG, "jsonLcmGlobalDataMapper() Exception LCMS Porting Global Json Properties:" + lcmGlobalDataJsonObject);
            Logger.log(TAG, "jsonLcmGlobalDataMapper() Exception" + e.getMessage());

            e.printStackTrace();
        }

    }

    /**
     * Lowercases each entry into a new list; a null list or null entry throws
     * NullPointerException.
     */
    public void setMobileApiAppFingerPrints(List<String> mobileAppsFingerPrint) {
        Logger.log(TAG, "setMobileApiAppFingerPrints before: " + mobileAppsFingerPrint);
        List<String> lowCaseList = new ArrayList<>();
        for (String item : mobileAppsFingerPrint) {
            lowCaseList.add(item.toLowerCase());
        }
        Logger.log(TAG, "setMobileApiAppFingerPrints after: " + lowCaseList);
        mobileApiAppFingerPrints = lowCaseList;

    }
}
