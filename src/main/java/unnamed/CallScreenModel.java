/*
 * Base class; CallControls sets this callback in its init block.
 */
package unnamed;

/**
 * The voice-call screen's model: onPermissionsResult hears the outcome of the permission request.
 */
public class CallScreenModel {
    public Action1 onPermissionsResult;
}
