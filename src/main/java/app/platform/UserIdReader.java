package app.platform;

import java.lang.reflect.Method;

import reflection.ReflectionHelper;

/**
 * Reads the current user id through a hidden UserHandle method.
 */
public class UserIdReader {
    public static final Class<?>
            userHandleClass                 = android.os.UserHandle.class
    ;

    /**
     * Invokes the hidden user id accessor of {@code UserHandle} by reflection.
     *
     * @return the current user id, or 0 if the method is missing or does not return an Integer
     */
    public static int getCurrentUserId() {
        Method myUserId = ReflectionHelper.findMethod(userHandleClass, "hidden_myUserId");
        if (myUserId != null) {
            // Static method, so it is invoked with a null receiver.
            Object result = ReflectionHelper.invokeMethod(null, myUserId);
            return result instanceof Integer ? (int) result : 0;
        }
        // A missing method yields 0, the same value as user 0.
        return 0;
    }
}
