// Stand-in for the Minecraft 1.8.8 server internals (v1_8_R3), not the real ones: see README, stubs/.
package net.minecraft.server.v1_8_R3;

/**
 * Prints each packet as what the player gets from it.
 */
public class PlayerConnection {

	private final String name;

	public PlayerConnection(String name) {
		this.name = name;
	}

	/**
	 * Nothing reaches a client here, unlike the real connection, which hands each packet to the
	 * player's network channel.
	 */
	public void sendPacket(Packet<?> packet) {
		String text;
		if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat chat = (PacketPlayOutChat) packet;
			text = (chat.b == 2 ? "action bar: " : "chat: ") + chat.a.getText();
		} else if (packet instanceof PacketPlayOutTitle) {
			PacketPlayOutTitle title = (PacketPlayOutTitle) packet;
			text = title.a == PacketPlayOutTitle.EnumTitleAction.TIMES ? "title times: " + title.c + " " + title.d + " " + title.e
					: title.a.name().toLowerCase() + ": " + (title.b == null ? "" : title.b.getText());
		} else if (packet instanceof PacketPlayOutPlayerListHeaderFooter) {
			text = ((PacketPlayOutPlayerListHeaderFooter) packet).describe();
		} else if (packet instanceof PacketPlayOutWorldParticles) {
			PacketPlayOutWorldParticles p = (PacketPlayOutWorldParticles) packet;
			text = "particle: " + p.a + " x" + p.i + " at " + p.b + " " + p.c + " " + p.d;
		} else {
			text = "packet: " + packet.getClass().getSimpleName();
		}
		System.out.println("[" + name + "] " + text);
	}
}
