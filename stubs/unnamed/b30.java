// Stand-in for kotlinx.coroutines.CoroutineStart under its short name, in its declaration order.
package unnamed;

public enum b30 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
