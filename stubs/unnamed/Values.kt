// Stand-ins for a value's equivalence policy (SnapshotMutationPolicy-like: ValueComparator) and the
// mode a binding carries (BindingMode).
package unnamed

interface ValueComparator {
    fun equivalent(a: Any?, b: Any?): Boolean
    fun hashOf(value: Any?): Int
}

enum class BindingMode { Default }
