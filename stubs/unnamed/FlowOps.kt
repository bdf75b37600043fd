// Stand-in for kotlinx.coroutines' flow operator collectors under their short names: f4 passes
// values on once its predicate first fails (dropWhile; x82 holds whether it has), ba0 passes on
// what its transform returns (map).
package unnamed

class x82 {
    @JvmField
    var a = false
}

@Suppress("UNCHECKED_CAST")
class f4(private val dropped: x82, private val collector: FlowCollector2, private val predicate: oi, val kind: Int) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        if (!dropped.a && (predicate as suspend (Any?) -> Any?)(value) == true) return
        dropped.a = true
        collector.emit(value)
    }
}

@Suppress("UNCHECKED_CAST")
class ba0(private val collector: FlowCollector2, private val transform: BinaryOp) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        collector.emit((transform as suspend (Any?) -> Any?)(value))
    }
}
