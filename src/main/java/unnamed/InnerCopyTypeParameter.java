/*
 * Wraps another TypeParameterDescriptor and forwards almost every call to it, but reports
 * containingDeclaration as its container, shifts the index by indexOffset, returns true from
 * isCapturedFromOuterDeclaration and marks its string form with [inner-copy].
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class InnerCopyTypeParameter implements TypeParameterDescriptor {

    public final TypeParameterDescriptor original;
    public final ClassifierDescriptorWithTypeParameters containingDeclaration;
    public final int indexOffset;

    public InnerCopyTypeParameter(TypeParameterDescriptor original, ClassifierDescriptorWithTypeParameters containingDeclaration, int indexOffset) {
        this.original = original;
        this.containingDeclaration = containingDeclaration;
        this.indexOffset = indexOffset;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return containingDeclaration;
    }

    @Override
    public Annotations getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public TypeParameterDescriptor getOriginal() {
        return original.getOriginal();
    }

    @Override
    public <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data) {
        return original.accept(visitor, data);
    }

    @Override
    public StorageManager getStorageManager() {
        return original.getStorageManager();
    }

    @Override
    public SourceElement getSource() {
        return original.getSource();
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return original.getTypeConstructor();
    }

    @Override
    public Variance getVariance() {
        return original.getVariance();
    }

    @Override
    public SimpleType getDefaultType() {
        return original.getDefaultType();
    }

    @Override
    public Name getName() {
        return original.getName();
    }

    @Override
    public List getUpperBounds() {
        return original.getUpperBounds();
    }

    @Override
    public boolean isReified() {
        return original.isReified();
    }

    @Override
    public int getIndex() {
        // Example: an original at index 1 with an offset of 2 reports index 3.
        return original.getIndex() + indexOffset;
    }

    @Override
    public boolean isCapturedFromOuterDeclaration() {
        return true;
    }

    @Override
    public String toString() {
        return original + "[inner-copy]";
    }
}
