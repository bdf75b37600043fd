// Stand-in name for the channel-backed flow (ChannelFlowSource implements it).
package unnamed;

public interface tp extends FlowSource {
}
