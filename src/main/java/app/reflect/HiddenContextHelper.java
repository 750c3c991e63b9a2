/*
 * Calls the Context method named hidden_createPackageContextAsUser by reflection, looking it up
 * through ReflectionUtils on each call.
 */
package app.reflect;

import android.content.Context;
import android.os.UserHandle;

import app.reflection.ReflectionUtils;

import java.lang.reflect.Method;

public class HiddenContextHelper {
    public static final Class<?> CONTEXT_CLASS = Context.class;

    public static Context createPackageContextAsUser(Context context, String packageName, int flags, UserHandle user) {
        Method method = ReflectionUtils.findMethod(
                CONTEXT_CLASS,
                "hidden_createPackageContextAsUser",
                String.class,
                int.class,
                UserHandle.class);

        Object rtn = null;
        if (method != null) {
            rtn = ReflectionUtils.invokeMethod(context, method, packageName, flags, user);
        }

        // Returns null when the method is not found or the call yields anything other than a
        // Context.
        return (rtn instanceof Context) ? (Context) rtn : null;
    }
}
