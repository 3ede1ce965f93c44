/*
 * Checks that jsonLcmGlobalDataMapper on the shared LcmsGlobalConfiguration instance lowercases
 * each fingerprint and ignores other keys. It also checks that a later payload which is cut short,
 * or which holds a null entry, leaves the earlier list in place.
 */
package com.fenmezo.platform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LcmsGlobalConfigurationTest {

    @Test
    public void mapsFingerprintsLowercaseAndKeepsThemOnBadJson() {
        LcmsGlobalConfiguration.getInstance().jsonLcmGlobalDataMapper(
                "{\"mobileApiAppFingerPrints\":[\"AB:cD:0F\",\"ee:FF\"],\"someOtherKey\":{\"x\":1}}");
        assertEquals(Arrays.asList("ab:cd:0f", "ee:ff"),
                LcmsGlobalConfiguration.getInstance().getMobileApiAppFingerPrints());

        // The first payload is truncated JSON and the next holds a list with a null element;
        // neither may replace the fingerprints stored above.
        LcmsGlobalConfiguration.getInstance().jsonLcmGlobalDataMapper("{\"mobileApiAppFingerPrints\":[\"11:22\"");
        LcmsGlobalConfiguration.getInstance().jsonLcmGlobalDataMapper("{\"mobileApiAppFingerPrints\":[null]}");
        assertEquals(Arrays.asList("ab:cd:0f", "ee:ff"),
                LcmsGlobalConfiguration.getInstance().getMobileApiAppFingerPrints());
    }
}
