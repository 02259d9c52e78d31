/*
 * Value object that pairs a ResourceKey with a Feature, with equals and hashCode defined over both
 * fields.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.Objects;

/**
 * Pairs a key with a feature.
 */
public final class FeatureKey {
    public final ResourceKey key;
    public final Feature feature;

    public FeatureKey(ResourceKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other instanceof FeatureKey && Objects.equals(this.key, ((FeatureKey) other).key) && Objects.equals(this.feature, ((FeatureKey) other).feature);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines both fields in order and treats a null field as 0.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add("key", this.key);
        builder.add("feature", this.feature);
        return builder.toString();
    }
}
