/*
 * Five page constants; one is chosen as the start page and its title is looked up by constant.
 */
package obfuscated;

/**
 * Pages the UI can open first. GeneralUtilAccessor.getLandingPageTitle names each one.
 */
public enum LandingPage {
    ENUM_LANDINGPAGE_CONTACT,
    ENUM_LANDINGPAGE_HISTORY,
    ENUM_LANDINGPAGE_FAV_CNT,
    ENUM_LANDINGPAGE_FAV_GRP,
    ENUM_LANDINGPAGE_GROUP
}
