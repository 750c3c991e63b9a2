package app.platform;

import java.lang.reflect.Field;

import reflection.ReflectionHelper;

/**
 * Reflection access to the hidden platform version of {@code Build.VERSION}.
 */
public class SemPlatform {

    /**
     * The platform Build.VERSION class, searched by reflection for hidden fields.
     */
    public static final Class<?>
            versionClass                    = android.os.Build.VERSION.class
    ;

    /**
     * Reads the hidden field "SEM_PLATFORM_INT" of {@code Build.VERSION}.
     *
     * @return the field's value, or -1 if it is missing or not an Integer
     */
    public static int getSemPlatformInt () {
        Field version = ReflectionHelper.findField(versionClass, "SEM_PLATFORM_INT");
        // The field is static, so it is read with a null receiver. It is read twice: once for the
        // type check and once for the cast.
        return version != null && ReflectionHelper.getFieldValue(null, version) instanceof Integer 
                ? (int) ReflectionHelper.getFieldValue(null, version) 
                : -1
        ;
    }
}
