// Stands in for kotlin.LazyThreadSafetyMode under its short name (the mode used here).
package unnamed;

public enum rb1 {
    PUBLICATION
}
