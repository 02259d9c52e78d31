/*
 * Builds an int table sized to EnumSupport.values(3) and sets entry 0 to 1.
 */
package unnamed;

public abstract class EnumOrdinals {
    public static final int[] ordinals;
    
    static {
        int[] arr = new int[EnumSupport.values(3).length];
        try { arr[0] = 1; } catch (NoSuchFieldError err) {};
        ordinals = arr;
    }
}
