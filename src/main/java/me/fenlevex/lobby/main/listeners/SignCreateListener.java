/*
 * Formats a secret sign when it is written: the first, third and fourth lines are replaced by
 * texts from MessagesData, the name on the second line is added to the list Secrets in
 * Secrets.yml, and the writer gets a confirmation.
 */
package me.fenlevex.lobby.main.listeners;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.fenlevex.lobby.main.settings.MessagesData;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * An admin's sign with [Secret] on the first line and a name on the second becomes the secret
 * sign that SignClickListener pays out.
 */
public class SignCreateListener implements Listener {

	@EventHandler
	public void onCreate(SignChangeEvent e) {
		Player p = e.getPlayer();
		String secretname = e.getLine(1);
		// If any check fails, the sign stays exactly as typed; the tag is matched ignoring case,
		// so [secret] works too.
		if (!p.hasPermission("Lobby.admin") || !e.getLine(0).equalsIgnoreCase("[Secret]") || secretname.isEmpty()) {
			return;
		}
		e.setLine(0, MessagesData.MessageFile.getString("Sign.line1").replace("&", "§"));
		e.setLine(2, MessagesData.MessageFile.getString("Sign.line3").replace("&", "§"));
		e.setLine(3, MessagesData.MessageFile.getString("Sign.line4").replace("&", "§"));

		File Secretsdata = new File("plugins/Lobby", "Secrets.yml");
		FileConfiguration SecretsFile = YamlConfiguration.loadConfiguration(Secretsdata);
		List<String> list = SecretsFile.getStringList("Secrets");
		// A name already listed is not added again and the file is not rewritten, yet the sign is
		// still formatted and the message still sent.
		if (!list.contains(secretname)) {
			list.add(secretname);
			SecretsFile.set("Secrets", list);
			try {
				SecretsFile.save(Secretsdata);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		p.sendMessage(MessagesData.MessageFile.getString("Messages.SecretCreated").replace("&", "§").replace("%SECRET%", secretname));
	}

}
