/*
 * Checks how DeviceSpecificConfiguration answers device questions. The answer comes from a
 * built-in table keyed by Build.MODEL, or, while FeatureFlags.lcmsEnabled is true, from parameters
 * the server sent through LcmsDeviceSpecificConfiguration, for the keys it sent. setUp clears both
 * feature flags, the server parameters, tabletFlag and the Bluetooth fields of
 * GlobalSettingsAgent, and sets a phone model, because all of these are static and every answer
 * depends on them. Tests then switch models through ShadowBuild and compare answers before and
 * after server data arrives.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenmezo.platform.LcmsDeviceSpecificConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceSpecificConfigurationTest {

    @Before
    public void setUp() {
        FeatureFlags.lcmsEnabled = false;
        FeatureFlags.audioProfilesSupported = false;
        LcmsDeviceSpecificConfiguration.reset();
        // tabletFlag is set back to null so no result from another test carries over into
        // isTablet.
        DeviceSpecificConfiguration.tabletFlag = null;
        GlobalSettingsAgent.btDeviceName = "";
        GlobalSettingsAgent.btAccessoryName = "";
        GlobalSettingsAgent.btAccessoryProfile = 0;
        ShadowBuild.setModel("Pixel 7");
    }

    @Test
    public void answersComeFromModelTableUnlessLcmsSentTheKey() throws Exception {
        ShadowBuild.setModel("E6790");
        // 1600 is the table value for this model, since no server data is in use yet.
        assertEquals(1600L, DeviceSpecificConfiguration.getSleepDuration());
        assertFalse(DeviceSpecificConfiguration.isFixTnVolumeRequired());

        // The stored porting settings are mapped again by the audio profile sync.
        SettingsStore.getInstance().setSettingsJson(new JSONArray().put(new JSONObject().put("getSlpDur", 250).put("unknownKey", "x"))
                .put(new JSONObject().put("isFixTnVolReq", true)));
        SettingsStore.getInstance().setAudioProfile("0");
        FeatureFlags.audioProfilesSupported = true;
        FeatureFlags.lcmsEnabled = true;
        // With both flags on, syncAudioProfile maps the stored settings, so getSlpDur 250 and
        // isFixTnVolReq true replace the table answers.
        DeviceSpecificConfiguration.syncAudioProfile();
        assertEquals(250L, DeviceSpecificConfiguration.getSleepDuration());
        assertTrue(DeviceSpecificConfiguration.isFixTnVolumeRequired());
        // A key the server did not send still comes from the model table.
        assertTrue(DeviceSpecificConfiguration.isBatteryOptimizationSupported());
        // Mode 3, source 7 (API 33+), stream 0 is profile "1".
        assertEquals("1", SettingsStore.getInstance().getAudioProfile());

        // Text that is not JSON keeps the parameters in use.
        LcmsDeviceSpecificConfiguration.getInstance().jsonLcmDeviceDataMapper("not json");
        assertEquals(250L, DeviceSpecificConfiguration.getSleepDuration());

        FeatureFlags.lcmsEnabled = false;
        // Only the flag changed, so lcmsEnabled is read on every call and the table's 1600 is
        // answered again.
        assertEquals(1600L, DeviceSpecificConfiguration.getSleepDuration());
    }

    @Test
    public void phoneIsNotTabletUnlessRealwear() {
        // The default model at normal screen size is not a tablet; the second model counts as one
        // by model alone.
        assertFalse(DeviceSpecificConfiguration.isTablet());
        ShadowBuild.setModel("T21G");
        assertTrue(DeviceSpecificConfiguration.isTablet());
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenIsTablet() throws Exception {
        // The large screen qualifier alone makes the default phone model a tablet, and as a tablet
        // it reports neither GSM calls nor privacy mode in its config info.
        assertTrue(DeviceSpecificConfiguration.isTablet());
        JSONObject info = DeviceSpecificConfiguration.getDeviceConfigInfo();
        assertFalse(info.getBoolean("gsmCallSuppport"));
        assertFalse(info.getBoolean("privacyModeSupport"));
        assertEquals("Pixel 7", info.getString("deviceModel"));
    }

    @Test
    public void phoneDeviceConfigInfo() throws Exception {
        JSONObject info = DeviceSpecificConfiguration.getDeviceConfigInfo();
        assertTrue(info.getBoolean("gsmCallSuppport"));
        assertTrue(info.getBoolean("privacyModeSupport"));
        assertTrue(info.getBoolean("isEarpieceSupported"));

        FeatureFlags.lcmsEnabled = true;
        // With lcmsEnabled on, the server's gsmCallSup false replaces the phone's true, and
        // isHwAcclDev true turns on hardware acceleration.
        LcmsDeviceSpecificConfiguration.getInstance().jsonLcmDeviceDataMapper("{\"gsmCallSup\":false,\"privModeSupp\":true,\"isHwAcclDev\":true}");
        info = DeviceSpecificConfiguration.getDeviceConfigInfo();
        assertFalse(info.getBoolean("gsmCallSuppport"));
        assertTrue(DeviceSpecificConfiguration.isHardwareAccelerationDevice());
        // The privacy clamp for MSLB-MKZ runs after the server override.
        ShadowBuild.setModel("MSLB-MKZ");
        assertFalse(DeviceSpecificConfiguration.getDeviceConfigInfo().getBoolean("privacyModeSupport"));
    }

    @Test
    public void coronaAccessoryFollowsBluetoothDeviceName() {
        // Only btDeviceName differs between these two checks: the first name is expected to count
        // as a corona accessory and the second not.
        GlobalSettingsAgent.btDeviceName = "JBL Charge 4";
        assertTrue(DeviceSpecificConfiguration.isCoronaBtAccessory());
        GlobalSettingsAgent.btDeviceName = "Car kit";
        assertFalse(DeviceSpecificConfiguration.isCoronaBtAccessory());

        // On EVOLVE a WM500 accessory not on A2DP needs Bluetooth routing always, so it is not a
        // corona accessory; on A2DP (profile 2) it is.
        ShadowBuild.setModel("EVOLVE");
        GlobalSettingsAgent.btDeviceName = "WM500";
        GlobalSettingsAgent.btAccessoryName = "WM500";
        assertFalse(DeviceSpecificConfiguration.isCoronaBtAccessory());
        GlobalSettingsAgent.btAccessoryProfile = 2;
        assertTrue(DeviceSpecificConfiguration.isCoronaBtAccessory());
    }
}
