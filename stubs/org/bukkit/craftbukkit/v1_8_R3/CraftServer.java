// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

/**
 * The host's part of a server: it loads the plugin named by plugin.yml on the classpath, and
 * turns each line of input into the player action or command it names.
 */
public class CraftServer implements Server, PluginManager {

	public static final String USAGE = "join NAME [op] [PERMISSION ...] | quit NAME | cmd NAME|console COMMAND [ARGS...] | hold NAME SLOT"
			+ " | right NAME air | right NAME block X Y Z | click NAME [inv] SLOT | chat NAME TEXT | move NAME X Y Z"
			+ " | sign NAME X Y Z L1|L2|L3|L4 | block X Y Z MATERIAL | break NAME X Y Z | place NAME X Y Z | drop NAME"
			+ " | damage NAME | hunger NAME | tick N | look NAME | stop";

	private final CraftWorld world = new CraftWorld("world");
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final CraftScheduler scheduler = new CraftScheduler();
	private final List<Object[]> handlers = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean isOp() {
			return true;
		}

		@Override
		public boolean hasPermission(String name) {
			// Every permission is granted here, while Bukkit's console is refused permissions
			// whose default is false.
			return true;
		}
	};

	public CraftServer() {
		Bukkit.setServer(this);
	}

	/**
	 * Reads plugin.yml, creates the main class, registers its commands and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"));
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		for (Map.Entry<String, Object> entry : declared.entrySet()) {
			// Only the name and usage of each command are read from plugin.yml, so aliases and the
			// command's permission are not applied and every sender reaches onCommand; Bukkit
			// tests the permission first.
			Command command = new Command(entry.getKey()) {
				@Override
				public boolean execute(CommandSender sender, String label, String[] args) {
					boolean success = plugin.onCommand(sender, this, label, args);
					if (!success && !getUsage().isEmpty()) {
						for (String line : getUsage().replace("<command>", label).split("\n")) {
							sender.sendMessage(line);
						}
					}
					return success;
				}
			};
			if (entry.getValue() instanceof Map && ((Map<String, Object>) entry.getValue()).get("usage") != null) {
				command.setUsage(String.valueOf(((Map<String, Object>) entry.getValue()).get("usage")));
			}
			commands.put(entry.getKey().toLowerCase(Locale.ROOT), command);
		}
		System.out.println("[Server] Enabling " + plugin.getName() + " v" + description.get("version"));
		try {
			plugin.onEnable();
		} catch (Throwable e) {
			System.out.println("[Server] Error occurred while enabling " + plugin.getName() + ": " + e);
			e.printStackTrace();
		}
	}

	public void stop() {
		System.out.println("[Server] Disabling " + plugin.getName());
		// An exception from onDisable escapes stop here, while Bukkit logs it and goes on.
		plugin.onDisable();
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		// This is a copy taken at the call, so later joins and quits do not show in it, whereas
		// Bukkit returns a live read-only view.
		return Collections.unmodifiableCollection(new ArrayList<>(players.values()));
	}

	/**
	 * The player of that name, or else the only one whose name starts with it.
	 */
	@Override
	public Player getPlayer(String name) {
		// When several names start with the text, the one that joined first wins, whereas Bukkit
		// picks the one whose length is nearest the text's.
		Player found = null;
		for (CraftPlayer player : players.values()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
			if (player.getName().toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT))) {
				found = found == null ? player : found;
			}
		}
		return found;
	}

	@Override
	public World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Name cannot be null");
		}
		// Only the one world exists, and its name must match exactly, whereas Bukkit looks worlds
		// up regardless of case.
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public ScoreboardManager getScoreboardManager() {
		return CraftScoreboard::new;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size % 9 != 0) {
			throw new IllegalArgumentException("Chests must have a size that is a multiple of 9!");
		}
		// The owner argument is dropped here, while Bukkit keeps it as the inventory's holder.
		return new CraftInventory(size, title);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public one-parameter methods are taken, the plugin argument is ignored, and
		// priority and ignoreCancelled are not read; Bukkit also registers non-public handlers and
		// orders them by priority.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/**
	 * Hands the event to each handler that takes it, in the order they were registered; a
	 * handler's exception is printed and the others still run.
	 */
	@Override
	public void callEvent(Event event) {
		// Asynchronous events such as chat run on the calling thread here, without the thread
		// checks Bukkit makes before calling them.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					System.out.println("[Server] Could not pass event " + event.getEventName() + " to " + plugin.getName() + ": " + e.getCause());
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	private boolean fire(CraftPlayer player, Event event) {
		callEvent(event);
		boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
		if (cancelled) {
			player.print("cancelled");
		}
		return !cancelled;
	}

	private CraftPlayer player(String name) {
		CraftPlayer player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return player;
	}

	private CraftBlock block(String[] words, int from) {
		return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	/**
	 * Carries out one line of input; a mistake in the line, or an exception from the plugin, is
	 * printed and the server goes on.
	 */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty()) {
			return;
		}
		try {
			run(line.trim(), words);
		} catch (RuntimeException e) {
			System.out.println("[Server] " + e);
			if (!(e instanceof IllegalArgumentException)) {
				e.printStackTrace();
			}
		}
	}

	private void run(String line, String[] words) {
		switch (words[0]) {
		case "join": {
			if (players.containsKey(words[1])) {
				throw new IllegalArgumentException(words[1] + " is online already");
			}
			boolean op = words.length > 2 && words[2].equals("op");
			List<String> permissions = Arrays.asList(words).subList(op ? 3 : 2, words.length);
			CraftPlayer player = new CraftPlayer(words[1], op, permissions, new Location(world, 0, 64, 0));
			players.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + words[1] + " joined the game.");
			callEvent(event);
			broadcast(event.getJoinMessage());
			break;
		}
		case "quit": {
			CraftPlayer player = player(words[1]);
			PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + words[1] + " left the game.");
			callEvent(event);
			players.remove(words[1]);
			broadcast(event.getQuitMessage());
			break;
		}
		case "cmd": {
			CommandSender sender = words[1].equals("console") ? console : player(words[1]);
			Command command = commands.get(words[2].toLowerCase(Locale.ROOT));
			if (command == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
				break;
			}
			try {
				command.execute(sender, words[2], Arrays.copyOfRange(words, 3, words.length));
			} catch (RuntimeException e) {
				System.out.println("[Server] Unhandled exception executing command '" + words[2] + "' in plugin " + plugin.getName() + ": " + e);
				e.printStackTrace();
				sender.sendMessage("An internal error occurred while attempting to perform this command");
			}
			break;
		}
		case "hold":
			player(words[1]).getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			break;
		case "right": {
			CraftPlayer player = player(words[1]);
			boolean air = words[2].equals("air");
			ItemStack item = player.getItemInHand().getType() == Material.AIR ? null : player.getItemInHand();
			fire(player, new PlayerInteractEvent(player, air ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, item,
					air ? null : block(words, 3), air ? null : BlockFace.UP));
			break;
		}
		case "click": {
			CraftPlayer player = player(words[1]);
			boolean own = words[2].equals("inv");
			int slot = Integer.parseInt(words[own ? 3 : 2]);
			Inventory top = player.getOpenInventory().getTopInventory();
			if (!own && !player.hasWindow()) {
				throw new IllegalArgumentException(words[1] + " has no window open");
			}
			if (slot < 0 || slot >= (own ? 36 : top.getSize())) {
				throw new IllegalArgumentException("no slot " + slot);
			}
			int raw = !own ? slot : top.getSize() + (slot < 9 ? 27 + slot : slot - 9);
			fire(player, new InventoryClickEvent(player.getOpenInventory(), SlotType.CONTAINER, raw, ClickType.LEFT, InventoryAction.PICKUP_ALL));
			break;
		}
		case "chat": {
			CraftPlayer player = player(words[1]);
			String message = line.substring(line.indexOf(words[1]) + words[1].length()).trim();
			Set<Player> recipients = new LinkedHashSet<>(players.values());
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(true, player, message, recipients);
			if (fire(player, event)) {
				for (Player recipient : recipients) {
					// The format gets the player's name, where Bukkit passes the display name.
					recipient.sendMessage(String.format(event.getFormat(), player.getName(), event.getMessage()));
				}
			}
			break;
		}
		case "move": {
			CraftPlayer player = player(words[1]);
			Location from = player.getLocation();
			Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					from.getYaw(), from.getPitch());
			int teleports = player.getTeleports();
			if (fire(player, new PlayerMoveEvent(player, from, to)) && player.getTeleports() == teleports) {
				// The player moves to the local destination unless a handler teleported them, so a
				// destination replaced on the event is not followed, as it would be in Bukkit.
				player.setLocation(to);
			}
			break;
		}
		case "sign": {
			CraftPlayer player = player(words[1]);
			CraftBlock block = block(words, 2);
			String text = line.split("\\s+", 6).length > 5 ? line.split("\\s+", 6)[5] : "";
			String[] lines = Arrays.copyOf(text.split("\\|", -1), 4);
			for (int i = 0; i < 4; i++) {
				lines[i] = lines[i] == null ? "" : lines[i];
			}
			block.setType(Material.SIGN_POST);
			SignChangeEvent event = new SignChangeEvent(block, player, lines);
			if (fire(player, event)) {
				block.setLines(event.getLines());
			}
			System.out.println("[Server] block " + block);
			break;
		}
		case "block": {
			CraftBlock block = block(words, 1);
			Material material = Material.matchMaterial(words[4]);
			if (material == null) {
				throw new IllegalArgumentException("no material " + words[4]);
			}
			block.setType(material);
			System.out.println("[Server] block " + block);
			break;
		}
		case "break": {
			CraftPlayer player = player(words[1]);
			CraftBlock block = block(words, 2);
			if (fire(player, new BlockBreakEvent(block, player))) {
				block.setType(Material.AIR);
				System.out.println("[Server] block " + block);
			}
			break;
		}
		case "place": {
			CraftPlayer player = player(words[1]);
			CraftBlock block = block(words, 2);
			ItemStack item = player.getItemInHand();
			if (item.getType() == Material.AIR) {
				throw new IllegalArgumentException(words[1] + " holds nothing");
			}
			CraftBlock against = world.getBlockAt(block.getLocation().getBlockX(), block.getLocation().getBlockY() - 1, block.getLocation().getBlockZ());
			if (fire(player, new BlockPlaceEvent(block, block.getState(), against, item, player, true))) {
				block.setType(item.getType());
				System.out.println("[Server] block " + block);
			}
			break;
		}
		case "drop": {
			CraftPlayer player = player(words[1]);
			ItemStack item = player.getItemInHand();
			if (item.getType() == Material.AIR) {
				throw new IllegalArgumentException(words[1] + " holds nothing");
			}
			if (fire(player, new PlayerDropItemEvent(player, drop(player, item)))) {
				player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
				player.print("dropped: " + item);
			}
			break;
		}
		case "damage": {
			CraftPlayer player = player(words[1]);
			if (fire(player, new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, 1))) {
				player.setHealth(Math.max(0, player.getHealth() - 1));
				player.print("health: " + player.getHealth());
			}
			break;
		}
		case "hunger": {
			CraftPlayer player = player(words[1]);
			FoodLevelChangeEvent event = new FoodLevelChangeEvent(player, Math.max(0, player.getFoodLevel() - 1));
			if (fire(player, event)) {
				player.setFoodLevel(event.getFoodLevel());
				player.print("food: " + event.getFoodLevel());
			}
			break;
		}
		case "tick":
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				scheduler.tick();
			}
			break;
		case "look":
			player(words[1]).look();
			break;
		default:
			throw new IllegalArgumentException("unknown line; the lines are: " + USAGE);
		}
	}

	private void broadcast(String message) {
		if (message != null && !message.isEmpty()) {
			for (CraftPlayer player : players.values()) {
				player.sendMessage(message);
			}
		}
	}

	/**
	 * The item is never placed in the world: teleport fails, velocity is ignored and nothing is
	 * near it. Its id comes from the item's text, so equal items share one id, where Bukkit gives
	 * each entity a random id.
	 */
	private static Item drop(final CraftPlayer player, final ItemStack item) {
		return new Item() {
			@Override
			public ItemStack getItemStack() {
				return item;
			}

			@Override
			public Location getLocation() {
				return player.getLocation();
			}

			@Override
			public boolean teleport(Location location) {
				return false;
			}

			@Override
			public List<Entity> getNearbyEntities(double x, double y, double z) {
				return new ArrayList<>();
			}

			@Override
			public void setVelocity(Vector velocity) {
			}

			@Override
			public UUID getUniqueId() {
				return UUID.nameUUIDFromBytes(item.toString().getBytes());
			}
		};
	}
}
