/*
 * A value type for a module name and a view name, usable as a hash key; both must match for
 * equality.
 */
package unnamed;

/** A registered view's name within its module. */
public final class ViewKey {
    public final String module;
    public final String name;

    public ViewKey(String module, String name) {
        this.module = module;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewKey && module.equals(((ViewKey) other).module) && name.equals(((ViewKey) other).name);
    }

    @Override
    public int hashCode() {
        // Computes 31 × the module's hash + the name's hash, which matches equals, so equal keys
        // hash alike.
        return module.hashCode() * 31 + name.hashCode();
    }
}
