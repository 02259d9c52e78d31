/*
 * Builds two 64-symbol alphabets with Base64Codec.fromString when the class initialises. ALPHABET
 * holds the data of the standard one, which ends in '+' and '/'.
 */
package unnamed;

public abstract class Base64 {

      public static final byte[] ALPHABET;

      static {
            // Touches Base64Defaults so that it is initialised before the alphabets are built.
            Base64Defaults defaults = Base64Defaults.INSTANCE;
            byte[] standard = Base64Codec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
            ALPHABET = standard;
            Base64Codec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
      }
}
