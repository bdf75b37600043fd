// Stands in for a serializer of a value kept in an android Bundle (a KSerializer).
package unnamed;

public interface BundleSerializer extends ValueSerializer {
}
