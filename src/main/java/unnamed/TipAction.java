/*
 * Adapts TipHost to a one-argument function: apply casts its argument to String, so any other type
 * fails, shows it as a tip and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Shows the message it is applied to on its host.
 */
public final class TipAction implements UnaryFunction {
    public final TipHost host;
    public final int kind;

    public TipAction(TipHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object message) {
        host.showTip((String) message);
        return Unit.INSTANCE;
    }
}
