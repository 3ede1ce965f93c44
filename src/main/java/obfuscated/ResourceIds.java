/*
 * Holds a resource id, not the flag itself; isTablet has to be resolved through
 * Resources.getBoolean to give true or false.
 */
package obfuscated;

import com.zalvidor.waveoncloudJapan.R;

/**
 * Resource ids the obfuscated classes read.
 */
public final class ResourceIds {

    /**
     * False by default and true under values-large.
     */
    public static final int isTablet = R.bool.isTablet;

    private ResourceIds() {
    }
}
