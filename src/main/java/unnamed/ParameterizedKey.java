package unnamed;

import java.util.List;

public final class ParameterizedKey {
    public final boolean isNullable;
    public final List parameters;

    public ParameterizedKey(boolean isNullable, List parameters) {
        parameters.getClass();
        this.isNullable = isNullable;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParameterizedKey)) {
            return false;
        }
        ParameterizedKey parameterizedKey = (ParameterizedKey) object;
        return this.isNullable == parameterizedKey.isNullable && ObjectEquality.areEqual(this.parameters, parameterizedKey.parameters);
    }

    @Override
    public final int hashCode() {
        return (this.parameters.hashCode() + Boolean.hashCode(this.isNullable) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ParameterizedKey(isNullable=" + this.isNullable + ", parameters=" + this.parameters + ", introspection=null)";
    }
}
