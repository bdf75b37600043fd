// Stands in for Kotlin's Reflection.getOrCreateKotlinClass (a Java class as a KClass).
package unnamed;

import kotlin.reflect.KClass;

public final class ClassReferences {
    public static KClass kotlinClassOf(Class type) {
        return ClassRefs.classOf(type);
    }
}
