/*
 * One shared holder of three replaceable controllers, reached through getInstance on the static
 * Companion field. A setter replaces a controller for all later getters, with nothing copied or
 * checked, so a null that is set comes back as null.
 */
package obfuscated;

import android.content.Context;

/**
 * The app's controllers, reached through AppComponents.Companion.getInstance(). The location
 * controller refreshes through GeneralUtilAccessor.requestGeolocation until another is set; the
 * service and presence controllers stay null until the app sets them.
 */
public class AppComponents {

    /**
     * Companion gives callers an instance-style accessor; its getInstance always returns the
     * single instance created eagerly.
     */
    public static final Companion Companion = new Companion();

    private static final AppComponents instance = new AppComponents();

    private ServiceController serviceController;
    private PresenceController presenceController;
    /**
     * The default is a method reference, so getLocationController is non-null until someone sets
     * null, and its refresh() calls GeneralUtilAccessor.requestGeolocation.
     */
    private LocationController locationController = GeneralUtilAccessor::requestGeolocation;

    public static final class Companion {
        private Companion() {
        }

        public AppComponents getInstance() {
            return instance;
        }
    }

    public ServiceController getServiceController() {
        return serviceController;
    }

    public void setServiceController(ServiceController controller) {
        serviceController = controller;
    }

    public PresenceController getPresenceController() {
        return presenceController;
    }

    public void setPresenceController(PresenceController controller) {
        presenceController = controller;
    }

    public LocationController getLocationController() {
        return locationController;
    }

    public void setLocationController(LocationController controller) {
        locationController = controller;
    }

    /** Stops the app's services and takes progress reports. */
    public interface ServiceController {
        void stopAll(Context context);

        void onProgress(int progress);
    }

    /** Keeps the user's presence and is told when calls start and end. */
    public interface PresenceController {
        PresenceState getCurrentState();

        void onCallStarted();

        void onCallEnded();

        void updatePresence(PresenceState state);
    }

    /** Refreshes the device location. */
    public interface LocationController {
        void refresh();
    }
}
