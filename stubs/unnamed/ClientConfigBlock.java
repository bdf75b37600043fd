// Stand-in for the HTTP client's configuration block under the name ChatScreenContent case 2 uses:
// kind 24 is ActionDispatcher2 case 24 (the app's client setup), which it runs.
package unnamed;

public class ClientConfigBlock {
    public final ActionDispatcher2 block;

    public ClientConfigBlock(int kind) {
        this.block = new ActionDispatcher2(kind);
    }

    public Object invoke(Object receiver) {
        return block.h(receiver);
    }
}
