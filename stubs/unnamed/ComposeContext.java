// Stand-in for the Compose composer under the name ComposeContext: the composer itself (qo0).
package unnamed;

public class ComposeContext extends qo0 {
}
