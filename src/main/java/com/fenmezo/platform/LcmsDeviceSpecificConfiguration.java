/*
 * Holds per-model device parameters that the LCMS server sends as one JSON object, and exposes
 * each one through a getter. A single shared instance starts with Java defaults (false, 0, null)
 * plus two non-zero defaults. jsonLcmDeviceDataMapper swaps that instance for a freshly mapped
 * object whose lcmsKeys records every top-level key of the JSON, including keys that match no
 * field. reset drops the instance, so the next getInstance builds a fresh default. Callers should
 * fetch again through getInstance after mapping, because a reference taken earlier still points at
 * the replaced object.
 */
package com.fenmezo.platform;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import obfuscated.Logger;

/**
 * The device parameters the LCMS server sent for this model. Each field is mapped from the JSON
 * key of the same name; unknown keys are ignored. isParameterFromLcms tells which keys the last
 * mapped JSON held, and DeviceSpecificConfiguration uses a value only for those keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class LcmsDeviceSpecificConfiguration {

    private static String TAG = "com.ccf.apis.LcmsDeviceSpecificConfiguration";

    /**
     * Shared instance; null before the first getInstance and again after reset.
     */
    private static LcmsDeviceSpecificConfiguration sSoleInstance;

    @JsonIgnore
    private Set<String> lcmsKeys = new HashSet<>();

    /**
     * Each field is filled from the JSON key spelled exactly like it, including case and
     * underscores, through field visibility ANY rather than through setters; an absent key leaves
     * the field false.
     */
    private boolean earPcModSup, rstAudRtBtScoOn, isFixTnVolReq, isIntentBasedPTTKeyDevice,
            isRstToNmlModeAftGSM, isDevModKyo, rstAudRtDisSpk, isBattOptSupp, onNewIntentMoveAppBG,
            imagecropnotSuppDev, isEmegModeSupport, isRstToNmlModeBefGSM, isPTTKeyIntHndlDev,
            rtAudToSpkEnableSpeakPho, camImgCrpMimeTyp, onRestartMoveAppBG, imgUrifrmFileProv,
            isPTTKeySupDev, isMedPlyRstReq, isChkCamKeyInfo, isNewBTApiReqSetBT, picisFrmCam,
            rgDeviceWithPttHardKeyIntent, chkVceCallAudRoutAmbtCallActiv, self_presence_dnd_vector,
            isNewBTApiReq, reqIgnOpt, isUserProfSwitchSup, isClearFlagsReq, isMp4FileSupt, clrAndNImgFile,
            isDelReqForMovTsktoBack, isSlpLgcReq, isPrtWkLkReqAtVibr, isHwAcclDev, isRGSupDev,
            delReqToCanVidRec, stVceCallAudRoutThrdDisbSpkPhn, adjustStreamVolume, isPlayInCallTnSndPl,
            naiveVolLevelReq, stVceCallAudRoutThrdenSpkPhn, wvSFWLayType, isNatDlSupDev, isSetModeReq,
            isBleAclConnReq, clsBtSco, delayreqdForSoundPoolTonePlay, appLgotOnSimRem, isRestAudModeReqi,
            taskOnCret, isTrsnGrpReq, gsmCallSup, vibAlertSupp, privModeSupp, isModeChangeReqInCall;
    /**
     * Long parameters, 0 when their key is absent.
     */
    private long dt_mIsRingerModeRecvReg, dt_rtAudToBlhHst, dt_initBtRfCommTH, dt_AftNwUp, getSlpDur;
    /**
     * Int parameters, 0 when their key is absent.
     */
    private int dtReqForCaptureVideo, defAudMode, defAudSrc, defaultAudioStream, dt_stVceCallAudRoutThrd,
            audChannelApiCallSeq;
    /**
     * Kept as strings and null when their key is absent, so callers must handle null.
     */
    private String chnCnt, clockRate;

    /**
     * Floor press threshold; 200 is the limit of the built-in default tier.
     */
    private long accessorypressvalue = 200L;
    /**
     * Like accessorypressvalue, this initializer runs in the constructor Jackson calls, so a
     * mapped object keeps 350 unless the JSON carries unMuteMicDelayForSoundPool.
     */
    private int unMuteMicDelayForSoundPool = 350;

    /**
     * Private, so the only instances are the lazy default and the objects Jackson builds by
     * reflection in jsonLcmDeviceDataMapper.
     */
    private LcmsDeviceSpecificConfiguration() {

    }

    /**
     * Creates the default instance lazily; until a mapping succeeds, isParameterFromLcms is false
     * for every key and each getter returns its field default.
     */
    public static LcmsDeviceSpecificConfiguration getInstance() {
        if (sSoleInstance == null) {
            sSoleInstance = new LcmsDeviceSpecificConfiguration();
        }

        return sSoleInstance;
    }

    /**
     * Replaces the singleton with the mapped parameters, as LcmsGlobalConfiguration does. Keys
     * absent from the JSON keep their defaults and count as not from LCMS. On a parse error the
     * previous instance stays.
     */
    public void jsonLcmDeviceDataMapper(String lcmDeviceDataJsonObject) {
        // A new ObjectMapper with default settings on each call; the class annotations add
        // tolerance for unknown keys and access to private fields.
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // The text is parsed into a tree first, so the same tree feeds both the field mapping
            // and the key scan below.
            JsonNode deviceDataJsonNode = objectMapper.readTree(lcmDeviceDataJsonObject);
            Logger.log(TAG, "LCMS Porting Device Json Properties:" + deviceDataJsonNode);
            // Builds a new object instead of updating this one. For example,
            // {"isHwAcclDev":true,"dt_AftNwUp":500,"extra":1} gives getIsHwAcclDev() true and
            // getDt_AftNwUp() 500, ignores extra, and leaves accessorypressvalue at 200.
            LcmsDeviceSpecificConfiguration mapped = objectMapper.treeToValue(deviceDataJsonNode, LcmsDeviceSpecificConfiguration.class);
            // Records every top-level key, whether or not a field matched it. In the example above
            // lcmsKeys becomes isHwAcclDev, dt_AftNwUp and extra, so
            // isParameterFromLcms("accessorypressvalue") stays false while its getter returns 200.
            for (Iterator<String> names = deviceDataJsonNode.fieldNames(); names.hasNext(); ) {
                mapped.lcmsKeys.add(names.next());
            }
            // Published only after the mapping and the key scan both finish, so a failure in
            // either leaves sSoleInstance unchanged. The method never reads this object's own
            // state, so calling it on an older instance still replaces the shared one.
            sSoleInstance = mapped;
        } catch (Exception e) {
            // Any exception is only logged, whether from text that is not JSON or from a value
            // Jackson cannot convert to its field's type. The caller gets no signal that the
            // mapping failed.
            Logger.log(TAG, "jsonLcmDeviceDataMapper() Exception" + e.getMessage());
        }
    }

    /**
     * Drops every server parameter, so each answer comes from the model table again.
     */
    public static void reset() {
        // No other state is kept, so after this the next getInstance returns a default object with
        // empty lcmsKeys.
        sSoleInstance = null;
    }

    public boolean isParameterFromLcms(String key) {
        // Exact, case-sensitive match on the JSON key, which is also the field name; a key sent
        // with the value null still counts as from LCMS.
        return lcmsKeys.contains(key);
    }

    /**
     * The getters return field values without checking isParameterFromLcms, so a false, 0 or null
     * may be either a value the server sent or the default.
     */
    public boolean getEarPcModSup() { return earPcModSup; }
    public boolean getRstAudRtBtScoOn() { return rstAudRtBtScoOn; }
    public boolean getIsFixTnVolReq() { return isFixTnVolReq; }
    public boolean getIsIntentBasedPTTKeyDevice() { return isIntentBasedPTTKeyDevice; }
    public boolean getIsRstToNmlModeAftGSM() { return isRstToNmlModeAftGSM; }
    public boolean getIsDevModKyo() { return isDevModKyo; }
    public boolean getRstAudRtDisSpk() { return rstAudRtDisSpk; }
    public boolean getIsBattOptSupp() { return isBattOptSupp; }
    public boolean getOnNewIntentMoveAppBG() { return onNewIntentMoveAppBG; }
    public boolean getImagecropnotSuppDev() { return imagecropnotSuppDev; }
    public boolean getIsEmegModeSupport() { return isEmegModeSupport; }
    public boolean getIsRstToNmlModeBefGSM() { return isRstToNmlModeBefGSM; }
    public boolean getIsPTTKeyIntHndlDev() { return isPTTKeyIntHndlDev; }
    public boolean getRtAudToSpkEnableSpeakPho() { return rtAudToSpkEnableSpeakPho; }
    public boolean getCamImgCrpMimeTyp() { return camImgCrpMimeTyp; }
    public boolean getOnRestartMoveAppBG() { return onRestartMoveAppBG; }
    public boolean getImgUrifrmFileProv() { return imgUrifrmFileProv; }
    public boolean getIsPTTKeySupDev() { return isPTTKeySupDev; }
    public boolean getIsMedPlyRstReq() { return isMedPlyRstReq; }
    public boolean getIsChkCamKeyInfo() { return isChkCamKeyInfo; }
    public boolean getIsNewBTApiReqSetBT() { return isNewBTApiReqSetBT; }
    public boolean getPicisFrmCam() { return picisFrmCam; }
    public boolean getRgDeviceWithPttHardKeyIntent() { return rgDeviceWithPttHardKeyIntent; }
    public boolean getChkVceCallAudRoutAmbtCallActiv() { return chkVceCallAudRoutAmbtCallActiv; }
    public boolean getSelf_presence_dnd_vector() { return self_presence_dnd_vector; }
    public boolean getIsNewBTApiReq() { return isNewBTApiReq; }
    public boolean getReqIgnOpt() { return reqIgnOpt; }
    public boolean getIsUserProfSwitchSup() { return isUserProfSwitchSup; }
    public boolean getIsClearFlagsReq() { return isClearFlagsReq; }
    public boolean getIsMp4FileSupt() { return isMp4FileSupt; }
    public boolean getClrAndNImgFile() { return clrAndNImgFile; }
    public boolean getIsDelReqForMovTsktoBack() { return isDelReqForMovTsktoBack; }
    public boolean getIsSlpLgcReq() { return isSlpLgcReq; }
    public boolean getIsPrtWkLkReqAtVibr() { return isPrtWkLkReqAtVibr; }
    public boolean getIsHwAcclDev() { return isHwAcclDev; }
    public boolean getIsRGSupDev() { return isRGSupDev; }
    public boolean getDelReqToCanVidRec() { return delReqToCanVidRec; }
    public boolean getStVceCallAudRoutThrdDisbSpkPhn() { return stVceCallAudRoutThrdDisbSpkPhn; }
    public boolean getAdjustStreamVolume() { return adjustStreamVolume; }
    public boolean getIsPlayInCallTnSndPl() { return isPlayInCallTnSndPl; }
    public boolean getNaiveVolLevelReq() { return naiveVolLevelReq; }
    public boolean getStVceCallAudRoutThrdenSpkPhn() { return stVceCallAudRoutThrdenSpkPhn; }
    public boolean getWvSFWLayType() { return wvSFWLayType; }
    public boolean getIsNatDlSupDev() { return isNatDlSupDev; }
    public boolean getIsSetModeReq() { return isSetModeReq; }
    public boolean getIsBleAclConnReq() { return isBleAclConnReq; }
    public boolean getClsBtSco() { return clsBtSco; }
    public boolean getDelayreqdForSoundPoolTonePlay() { return delayreqdForSoundPoolTonePlay; }
    public boolean getappLgotOnSimRem() { return appLgotOnSimRem; }
    public boolean getIsRestAudModeReqi() { return isRestAudModeReqi; }
    public boolean getTaskOnCret() { return taskOnCret; }
    public boolean getIsTrsnGrpReq() { return isTrsnGrpReq; }
    public boolean getGsmCallSup() { return gsmCallSup; }
    public boolean getVibAlertSupp() { return vibAlertSupp; }
    public boolean getPrivModeSupp() { return privModeSupp; }
    public boolean getIsModeChangeReqInCall() { return isModeChangeReqInCall; }
    public long getDt_mIsRingerModeRecvReg() { return dt_mIsRingerModeRecvReg; }
    public long getDt_rtAudToBlhHst() { return dt_rtAudToBlhHst; }
    public long getDt_initBtRfCommTH() { return dt_initBtRfCommTH; }
    public long getDt_AftNwUp() { return dt_AftNwUp; }
    public long getGetSlpDur() { return getSlpDur; }
    public int getDtReqForCaptureVideo() { return dtReqForCaptureVideo; }
    public int getDefAudMode() { return defAudMode; }
    public int getDefAudSrc() { return defAudSrc; }
    public int getDefaultAudioStream() { return defaultAudioStream; }
    public int getDt_stVceCallAudRoutThrd() { return dt_stVceCallAudRoutThrd; }
    public int getAudChannelApiCallSeq() { return audChannelApiCallSeq; }
    public String getChnCnt() { return chnCnt; }
    public String getClockRate() { return clockRate; }

    /**
     * 200 unless the JSON sets accessorypressvalue; isParameterFromLcms tells which of the two
     * applies.
     */
    public long getAccessorypressvalue() { return accessorypressvalue; }
    public int getUnMuteMicDelayForSoundPool() { return unMuteMicDelayForSoundPool; }
}
