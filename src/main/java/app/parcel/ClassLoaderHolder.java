/*
 * Captures, once at class load, the loader of this class.
 */
package app.parcel;

public final class ClassLoaderHolder {

    public static final ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();
}
