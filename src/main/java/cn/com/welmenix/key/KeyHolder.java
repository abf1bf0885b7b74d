/*
 * Holds only a private static instance field and has no methods or constructor of its own.
 */
package cn.com.welmenix.key;

public final class KeyHolder {

    private static KeyHolder instance = null;

}
