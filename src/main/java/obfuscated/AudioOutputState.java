/*
 * A singleton that answers the loudspeaker question by asking AudioRouteManager for the current
 * route each time, so it keeps no state of its own.
 */
package obfuscated;

/**
 * Whether audio is played on the loudspeaker.
 */
public class AudioOutputState {

    private static final AudioOutputState instance = new AudioOutputState();

    public static AudioOutputState getInstance() {
        return instance;
    }

    public boolean isSpeakerRouted() {
        return AudioRouteManager.getInstance(AppEnvironment.getContext()).getAudioRoute() == AudioRouteManager.AudioRoute.ENUM_ROUTE_TO_SPEAKER;
    }
}
