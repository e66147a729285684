/*
 * Runs the lobby plugin's start-up and its admin commands for jump-and-runs, spawn points and
 * coins. On enable it registers the event listeners, writes the messages file and four data files
 * if they are missing, and fills the shop head lists. It then starts a once-a-second action-bar
 * broadcast and schedules an asynchronous update check. Player state such as the cooldown map and
 * the player lists lives on this one instance, which four of the listeners receive in their
 * constructors. onCommand sends each command name to its branch, and a coin change ends with
 * updateScoreboard so the sidebar is rebuilt.
 */
package me.fenlevex.lobby.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.fenlevex.lobby.main.apis.ActionBar;
import me.fenlevex.lobby.main.apis.CoinsAPI;
import me.fenlevex.lobby.main.jumpandrun.JnRHandler;
import me.fenlevex.lobby.main.jumpandrun.JnRListeners;
import me.fenlevex.lobby.main.listeners.InventoryClickListener;
import me.fenlevex.lobby.main.listeners.JoinListener;
import me.fenlevex.lobby.main.listeners.PlayerChatListener;
import me.fenlevex.lobby.main.listeners.PlayerInteractListener;
import me.fenlevex.lobby.main.listeners.PlayerMoveListener;
import me.fenlevex.lobby.main.listeners.PlayerQuitListener;
import me.fenlevex.lobby.main.listeners.PreventListener;
import me.fenlevex.lobby.main.listeners.SignClickListener;
import me.fenlevex.lobby.main.listeners.SignCreateListener;
import me.fenlevex.lobby.main.methods.BoardBuilder;
import me.fenlevex.lobby.main.playerdata.PlayerData;
import me.fenlevex.lobby.main.settings.LocationData;
import me.fenlevex.lobby.main.settings.MessagesData;
import me.fenlevex.lobby.main.updater.UpdateUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Lobby extends JavaPlugin implements Listener {

	/**
	 * Player sets kept in memory only, so they start empty at each enable and nothing here writes
	 * them to disk.
	 */
	public ArrayList<Player> silent = new ArrayList<>();
	public ArrayList<Player> jumper = new ArrayList<>();
	public ArrayList<Player> schutzschild = new ArrayList<>();
	/**
	 * Both name lists are filled by sortHeadsToList and keep their insertion order; the priority
	 * list is a separate list, not a marked part of shopheadnames.
	 */
	public ArrayList<String> shopheadnames = new ArrayList<>();
	public ArrayList<String> shopheadnamespriority = new ArrayList<>();
	public ArrayList<String> spuren = new ArrayList<>();
	/**
	 * Static, so the value is shared by every instance and reachable without a reference to the
	 * plugin.
	 */
	public static boolean updateavailable = false;
	public static String version = "1.1";
	public HashMap<Player, String> partikel = new HashMap<>();
	/**
	 * Static countdown used by the action-bar task in runAutoMessage; it runs 3, 2, 1 and is then
	 * reset to 4.
	 */
	public static int actionBarCounter = 4;

	/**
	 * Overwrites any earlier timestamp, so calling this again while a cooldown is active starts
	 * the full window over.
	 */
	public void addCooldown(Player player) {
		long time = System.currentTimeMillis();
		cooldowns.put(player.getUniqueId(), time);
	}

	public void removeCooldown(Player player) {
		cooldowns.remove(player.getUniqueId());
	}

	/**
	 * True while fewer than 3000 ms have passed since addCooldown. An entry from t=10000 gives
	 * true at t=12500 (2500 ms). At t=13000 the difference is 3000, so the entry is removed and
	 * the result is false, which keeps the map from growing with expired entries.
	 */
	public boolean hasCooldown(Player player) {
		if (!cooldowns.containsKey(player.getUniqueId())) {
			return false;
		}

		int cooldown = 3000;
		long now = System.currentTimeMillis();
		long time = cooldowns.get(player.getUniqueId());

		if ((now - time) >= cooldown) {
			cooldowns.remove(player.getUniqueId());
			return false;
		}

		return true;
	}

	/**
	 * Keyed by UUID rather than Player, so a saved entry still matches after the player reconnects
	 * with a new Player object.
	 */
	Map<UUID, Long> cooldowns = new HashMap<>();

	@Override
	public void onEnable() {
		System.out.println("[Lobby] Plugin gestartet.");
		// Listeners are registered before any file exists, so an event that arrives during these
		// steps could meet a missing data file.
		loadListeners();
		// The messages file must exist before runAutoMessage, because that task reads its
		// action-bar text when the task is built.
		if (!MessagesData.Mdata.exists()) {
			MessagesData.setupLanguage();
		}
		loadFiles();
		sortHeadsToList();
		runAutoMessage();

		// Runs once, 20 ticks after enable and off the main thread, so a slow check does not hold
		// up the server.
		Bukkit.getScheduler().scheduleAsyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {
				UpdateUtil.checkUpdate();
			}
		}, 20L);
	}

	@Override
	public void onDisable() {
		System.out.println("[Lobby] Plugin heruntergefahren.");
	}

	/**
	 * For each of the four YAML files in plugins/Lobby, a missing file is created with the single
	 * key load: true. An existing file is loaded but not written, so its content is kept.
	 */
	public void loadFiles() {
		File Spurendata = new File("plugins/Lobby", "Spuren.yml");
		FileConfiguration SpurenFile = YamlConfiguration.loadConfiguration(Spurendata);

		if (!Spurendata.exists()) {
			SpurenFile.set("load", true);
			try {
				SpurenFile.save(Spurendata);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File Sdata = new File("plugins/Lobby", "ShopData.yml");
		FileConfiguration ShopFile = YamlConfiguration.loadConfiguration(Sdata);

		if (!Sdata.exists()) {
			ShopFile.set("load", true);
			try {
				ShopFile.save(Sdata);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File Secretsdata = new File("plugins/Lobby", "Secrets.yml");
		FileConfiguration SecretsFile = YamlConfiguration.loadConfiguration(Secretsdata);

		if (!Secretsdata.exists()) {
			SecretsFile.set("load", true);
			try {
				SecretsFile.save(Secretsdata);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File Userdata = new File("plugins/Lobby", "SecretUsers.yml");
		FileConfiguration userfile = YamlConfiguration.loadConfiguration(Userdata);

		if (!Userdata.exists()) {
			userfile.set("load", true);
			try {
				userfile.save(Userdata);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Appends without clearing, so each extra call adds every name again; onEnable calls it once
	 * per enable.
	 */
	public void sortHeadsToList() {
		shopheadnamespriority.add("ExampleOwner");
		shopheadnamespriority.add("PewDiePie");
		shopheadnamespriority.add("KuchenTV");
		shopheadnamespriority.add("Gronkh");
		shopheadnamespriority.add("TANZVERBOT");
		shopheadnames.add("DnerTV");
		shopheadnames.add("ungespielt");
		shopheadnames.add("GermanLetsPlay");
		shopheadnames.add("HerrBergmann");
		shopheadnames.add("Paluten");
		shopheadnames.add("KranCrafter");
		shopheadnames.add("LetsTaddl");
		shopheadnames.add("LordZombey");
		shopheadnames.add("HerrNewstime");
		shopheadnames.add("HardwareRat");
		shopheadnames.add("MrMoregame");
		shopheadnames.add("Petrit");
		shopheadnames.add("PXLWLF");
		shopheadnames.add("Rotpilz");
		shopheadnames.add("Fazon");
		shopheadnames.add("TheKedosZone");
		shopheadnames.add("MCExpertDE");
		shopheadnames.add("Gamerstime");
		shopheadnames.add("DebitorLP");
		shopheadnames.add("SturmwaffelHD");
		shopheadnames.add("DerKev");
		shopheadnames.add("VeniCraft");
		shopheadnames.add("Calibour");
		shopheadnames.add("Spongebob");
		shopheadnames.add("WolfWins");
		shopheadnames.add("byStegi");
		shopheadnames.add("rewinside");

		System.out.println("[Lobby-Backgroundtask] Köpfe in GenSpace geladen.");

	}

	public void runAutoMessage() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			// Read once, when the task object is built, with & turned into the § colour marker, so
			// later edits to the messages file do not reach this task.
			String MSG = MessagesData.MessageFile.getString("ActionBar.Message").replace("&", "§");
			@Override
			public void run() {
				// The counter starts at 4. The first run makes it 3 and sends, the next 2 and
				// sends, and the next 1, which sends and resets it to 4. The message therefore
				// goes to every online player on each run, once every 20 ticks.
				actionBarCounter--;
				if (actionBarCounter == 3) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						ActionBar.setupPlayerActionBar(all, MSG);
					}
				}
				if (actionBarCounter == 2) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						ActionBar.setupPlayerActionBar(all, MSG);
					}
				}
				if (actionBarCounter == 1) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						ActionBar.setupPlayerActionBar(all, MSG);
					}
					actionBarCounter = 4;
					return;
				}
			}
		}, 20L, 20L);
	}
	
	/**
	 * Six of the ten listeners get this plugin instance, so they can use its shared lists and
	 * maps; the other four are built without it.
	 */
	public void loadListeners() {
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerQuitListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerMoveListener(this), this);
		getServer().getPluginManager().registerEvents(new JnRListeners(), this);
		getServer().getPluginManager().registerEvents(new SignClickListener(), this);
		getServer().getPluginManager().registerEvents(new SignCreateListener(), this);
		getServer().getPluginManager().registerEvents(new PreventListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerInteractListener(this), this);
		getServer().getPluginManager().registerEvents(new InventoryClickListener(this), this);
		getServer().getPluginManager().registerEvents(new PlayerChatListener(this), this);
		System.out.println("[Lobby-Backgroundtask] Listener geladen.");
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		// The console has no place and no inventory: of these commands it may only use /setcoins.
		if (p == null && !cmd.getName().equalsIgnoreCase("setcoins")) {
			sender.sendMessage("§3Lobby §8» §cDieser Befehl ist nur für Spieler.");
			return true;
		}
		// Reads the Jumps list fresh from Jumpandrun.yml on every call. Only a name not yet in
		// that list is handed to JnRHandler, which receives the admin's position as the course
		// spawn.
		if (cmd.getName().equalsIgnoreCase("setjump")) {
			File Jdata = new File("plugins/Lobby", "Jumpandrun.yml");
			FileConfiguration JumpFile = YamlConfiguration.loadConfiguration(Jdata);

			List<String> JumpAndRuns = JumpFile.getStringList("Jumps");
			if (p.hasPermission("Lobby.admin")) {
				if (args.length == 1) {
					// List.contains compares exactly, so names differing only in letter case count
					// as different courses.
					if (JumpAndRuns.contains(args[0])) {
						p.sendMessage("§3Lobby §8» §cDieses JumpAndRun existiert bereits.");
					} else {
						JnRHandler.createJumpAndRun(p, args[0]);
					}
				} else {
					p.sendMessage("§6Korrekte Verwendung des Jump Systems§8:");
					p.sendMessage("§8● §3/setjump <Name>");
					p.sendMessage("§8» §7Erstellt ein JumpAndRun, als spawn dient die Location des Spielers der den Command ausführt.");
					p.sendMessage("§8● §3/removejump <Name>");
					p.sendMessage("§8» §7Entfernt ein JumpAndRun aus dem System.");
					p.sendMessage("§8» §cAm Ziel des JumpAndRuns muss ein Diamant Block gesetzt sein!");
				}
			} else {
				p.sendMessage("§3Lobby §8» §cDu hast nicht genügend Rechte.");
			}
		} else if (cmd.getName().equalsIgnoreCase("removejump")) {
			File Jdata = new File("plugins/Lobby", "Jumpandrun.yml");
			FileConfiguration JumpFile = YamlConfiguration.loadConfiguration(Jdata);

			List<String> JumpAndRuns = JumpFile.getStringList("Jumps");
			if (p.hasPermission("Lobby.admin")) {
				if (args.length == 1) {
					String jumpname = args[0];
					if (JumpAndRuns.contains(jumpname)) {
						// The name leaves the Jumps list and the file is saved before JnRHandler
						// removes the stored location. If the save fails, the stack trace is
						// printed and the location is still removed.
						JumpAndRuns.remove(jumpname);
						JumpFile.set("Jumps", JumpAndRuns);
						try {
							JumpFile.save(Jdata);
						} catch (IOException e) {
							e.printStackTrace();
						}
						JnRHandler.removeJumpAndRunLocation(p, jumpname);
						p.sendMessage("§3Lobby §8» §aJumpAndRun §c" + jumpname + "§a erfolgreich entfernt!");
					} else {
						p.sendMessage("§3Lobby §8» §cKein passendes JumpAndRun gefunden.");
					}
				} else {
					p.sendMessage("§6Korrekte Verwendung des Jump Systems§8:");
					p.sendMessage("§8● §3/setjump <Name>");
					p.sendMessage("§8» §7Erstellt ein JumpAndRun, als spawn dient die Location des Spielers der den Command ausführt.");
					p.sendMessage("§8● §3/removejump <Name>");
					p.sendMessage("§8» §7Entfernt ein JumpAndRun aus dem System.");
					p.sendMessage("§8» §cAm Ziel des JumpAndRuns muss ein Diamant Block gesetzt sein!");
				}
			} else {
				p.sendMessage("§3Lobby §8» §cDu hast nicht genügend Rechte.");
			}
		} else if (cmd.getName().equalsIgnoreCase("update")) {
			// Only operators get a reply; other players get nothing, and the command still returns
			// true.
			if (p.isOp()) {
				p.sendMessage("§cLink zum Download:");
				p.sendMessage("§ehttps://plugins.example/resources/lobby/");
			}
		} else if (cmd.getName().equalsIgnoreCase("setspawn")) {
			if (p.hasPermission("Lobby.admin")) {
				LocationData.createLocation("Spawn", p);
				p.sendMessage("§3Lobby §8» §cBitte denke daran nun alle GameSpawns zu setzen.");
				p.sendMessage("§3Lobby §8» §e/setgame <game1,game2,...,game6>");
			} else {
				p.sendMessage("§3Lobby §8» §cDu hast nicht genügend Rechte.");
			}
		} else if (cmd.getName().equalsIgnoreCase("setgame")) {
			// Only game1 to game6 are accepted, in any letter case, and each is stored under its
			// lowercase key; any other word or argument count prints the usage text.
			if (p.hasPermission("Lobby.admin")) {
				if (args.length == 1) {
					String loc = args[0];
					if (loc.equalsIgnoreCase("game1")) {
						LocationData.createLocation("game1", p);
					} else if (loc.equalsIgnoreCase("game2")) {
						LocationData.createLocation("game2", p);
					} else if (loc.equalsIgnoreCase("game3")) {
						LocationData.createLocation("game3", p);
					} else if (loc.equalsIgnoreCase("game4")) {
						LocationData.createLocation("game4", p);
					} else if (loc.equalsIgnoreCase("game5")) {
						LocationData.createLocation("game5", p);
					} else if (loc.equalsIgnoreCase("game6")) {
						LocationData.createLocation("game6", p);
					} else {
						p.sendMessage("§6Korrekte Verwendung des Location Systems§8:");
						p.sendMessage("§8● §3/setgame <game1;game2;game3;game4;game5;...>");
						p.sendMessage("§8» §7Setzt die Lobby Spawnpunkte für die Spiele im Teleporter. Die Reihenfolge hier ist die selbe wie in Messages.yml");
						p.sendMessage("§8● §3/setspawn");
						p.sendMessage("§8» §7Setzt den Lobby Spawn.");
					}
				} else {
					p.sendMessage("§6Korrekte Verwendung des Location Systems§8:");
					p.sendMessage("§8● §3/setgame <game1;game2;game3;game4;game5;...>");
					p.sendMessage("§8» §7Setzt die Lobby Spawnpunkte für die Spiele im Teleporter. Die Reihenfolge hier ist die selbe wie in Messages.yml");
					p.sendMessage("§8● §3/setspawn");
					p.sendMessage("§8» §7Setzt den Lobby Spawn.");
				}
			} else {
				p.sendMessage("§3Lobby §8» §cDu hast nicht genügend Rechte.");
			}
		} else if (cmd.getName().equalsIgnoreCase("setcoins")) {

			// Console form: args[0] is the amount and args[1] the player name. Other arguments or a
			// non-numeric amount get Bukkit's usage line.
			if (!(sender instanceof Player)) {
				// Needs exactly two arguments and an online target; unlike the player form, no
				// confirmation is sent to the console.
				if (args.length == 2) {
					Player target = Bukkit.getPlayer(args[1]);
					int i;
					try {
						i = Integer.valueOf(args[0]);
					} catch (NumberFormatException e) {
						return false;
					}
					if (target == null) {
						sender.sendMessage("§3Lobby §8» §cDer Spieler ist nicht online");
						return false;
					}
					CoinsAPI.setCoins(target, i);
					updateScoreboard(target);
				} else {
					return false;
				}
			} else {
				// Without coins.admin the command does nothing and sends no message.
				if (p.hasPermission("coins.admin")) {
					if (args.length == 0) {
						p.sendMessage("§3Lobby §8» §7Benutzung /setcoins <Amount> <Player>");
					}
					if (args.length == 1) {
						p.sendMessage("§3Lobby §8»§7Benutzung /setcoins <Amount> <Player>");
					}
					// Three or more arguments match none of these checks, so nothing happens and
					// no usage text is shown.
					if (args.length == 2) {
						Player target = Bukkit.getPlayer(args[1]);
						// The amount is parsed before the online check, so a bad number gets the
						// usage text even for an offline name.
						int i;
						try {
							i = Integer.valueOf(args[0]);
						} catch (NumberFormatException e) {
							p.sendMessage("§3Lobby §8» §7Benutzung /setcoins <Amount> <Player>");
							return true;
						}
						if (target == null) {
							p.sendMessage("§3Lobby §8» §cDer Spieler ist nicht online");
							return false;
						}
						// Any int parsed above is passed through, including zero and negative
						// values.
						CoinsAPI.setCoins(target, i);
						updateScoreboard(target);
						p.sendMessage(
								"§3Lobby §8» §aSende §6" + i + "§a Coins an§6 " + target.getName());
					}
				}
			}

		}
		// Each command answers for itself, so Bukkit adds no usage text.
		return true;
	}
	
	/**
	 * Rebuilds the standard board only when the player's Scoreboard flag in the player data file
	 * is true. A missing entry reads as false, so such players keep whatever board they have.
	 * After a coin change, this is how the new amount appears.
	 */
	public void updateScoreboard(Player p) {
		boolean scoreboardVALUE =  PlayerData.PlayerFile.getBoolean(p.getName() + ".Scoreboard");

		if (scoreboardVALUE) {
			BoardBuilder.setupStandardBoard(p);
			return;
		}
	}

}
