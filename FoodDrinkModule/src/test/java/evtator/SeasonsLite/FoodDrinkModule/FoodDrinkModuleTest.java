/*
 * JUnit tests that start a CraftServer in a temporary folder, optionally writing modules/food.yml
 * first, and feed it console lines. Console and player messages both go to System.out, which run
 * captures for the asserts to search. Each start call makes a new server that becomes Bukkit's
 * current one.
 */
package evtator.SeasonsLite.FoodDrinkModule;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import evtator.SeasonsLite.SeasonsLite;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FoodDrinkModuleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Written before start so the module reads it when enabled; with null the module writes its
	 * own default file.
	 */
	private CraftServer start(String foodYml) throws Exception {
		CraftServer server = new CraftServer(folder.newFolder());
		if (foodYml != null) {
			new File(server.folder, "plugins/SeasonsLite/modules").mkdirs();
			Files.write(new File(server.folder, "plugins/SeasonsLite/modules/food.yml").toPath(), foodYml.getBytes("UTF-8"));
		}
		server.start();
		return server;
	}

	private static String run(CraftServer server, String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		for (String line : lines) {
			server.line(line);
		}
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	private static File data(String name) {
		return new File(SeasonsLite.getInstance().getDataFolder(), name);
	}

	@Test
	public void startEnablesBothAndSeedsFood() throws Exception {
		start(null);
		assertTrue(new String(Files.readAllBytes(data("modules/food.yml").toPath()), "UTF-8").startsWith("# SeasonsLiteFood Configuration"));
	}

	@Test
	public void getfoodGivesTheNamedItem() throws Exception {
		// Steve is opped because player permissions follow op; the expected text is the
		// inventory's receive line for the default Bread entry.
		assertTrue(run(start(null), "op Steve", "@Steve /getfood Bread").contains("[Steve] * receives BREAD named §aAn example Bread"));
	}

	@Test
	public void getfoodSaysWhyNot() throws Exception {
		CraftServer server = start(null);
		assertTrue(run(server, "getfood bread").contains("Only players"));
		assertTrue(run(server, "op Steve", "@Steve /getfood").contains("Usage: /getfood"));
		// Steve stays op from the line above, so only the name lookup fails.
		assertTrue(run(server, "@Steve /getfood cake").contains("no food called cake"));
		assertFalse(run(server, "@Alex /getfood bread").contains("receives"));
	}

	@Test
	public void getdrinkGivesAWrittenDrinkOrSaysNoneIs() throws Exception {
		assertTrue(run(start(null), "op Steve", "@Steve /getdrink tea").contains("No drink is configured"));
		// This second start replaces the first; its key 0 loads as a number and becomes the string
		// "0".
		CraftServer server = start("drinks:\n  0: {drinkName: tea, itemName: '&6Tea', itemSettings: {isSkull: true, item: Notch}}");
		assertTrue(run(server, "op Steve", "@Steve /getdrink TEA").contains("receives PLAYER_HEAD named §6Tea of Notch"));
	}

	@Test
	public void usingFoodAddsHungerAndChangesTemperature() throws Exception {
		CraftServer server = start("food:\n  0: {foodName: soup, itemName: '&6Soup', itemSettings: {isMaterial: true, item: BREAD},"
				+ " addHunger: 2.5, addTemperature: 0.5, removeTemperature: 0.2}");
		run(server, "op Steve", "@Steve /getfood soup");
		Player steve = server.player("Steve");
		ItemStack other = new ItemStack(Material.BREAD);
		// Differs from §6Soup only in case, so getFoodSection finds no entry; the name holds
		// without setItemMeta because getItemMeta returns the live meta.
		other.getItemMeta().setDisplayName("§6soup");
		for (ItemStack item : new ItemStack[] { steve.getInventory().getItem(0), other }) {
			PlayerInteractEvent use = new PlayerInteractEvent(steve, item);
			Bukkit.getPluginManager().callEvent(use);
			assertEquals(item != other, use.isCancelled());
		}
		// getItem drops stacks whose amount fell below 1, so slot 0 reads null once the eaten soup
		// is used up.
		assertNull(steve.getInventory().getItem(0));
		assertEquals(22, steve.getFoodLevel());
		// Temperature starts at 0, as an unset name reads 0, then gains 0.5 and loses 0.2.
		assertEquals(0.3, YamlConfiguration.loadConfiguration(data("playerdata.yml")).getDouble("Steve"), 1e-9);
	}

	@Test
	public void reloadShutsTheServerDown() throws Exception {
		CraftServer server = start(null);
		// Alex is not op, so the server's reload branch does not run.
		run(server, "@Alex /reload");
		assertFalse(data("reload.seasonslite").exists());
		assertTrue(run(server, "reload").contains("THE SERVER IS SHUTTING DOWN"));
		assertFalse(data("reload.seasonslite").exists());
		assertFalse(Bukkit.getPluginManager().isPluginEnabled("SeasonsLiteFood"));
		assertTrue(server.stopped);
	}

	@Test
	public void stopClearsAndSaysGoodbye() throws Exception {
		CraftServer server = start(null);
		// Taken before stop so this same manager can be checked once disabling has run.
		ConfigurationManager manager = FoodDrinkModule.getInstance().getManager();
		assertTrue(run(server, "stop").contains("Successfully disabled"));
		assertTrue(manager.getFoodNames().isEmpty());
	}

	@Test
	public void unknownVersionShutsDown() throws Exception {
		// This anonymous subclass belongs to package evtator.SeasonsLite.FoodDrinkModule, so
		// NMSManager reads FoodDrinkModule as the version and finds it unsupported.
		CraftServer server = new CraftServer(folder.getRoot()) {
		};
		server.start();
		assertTrue(server.stopped);
		assertNull(server.commands.get("getfood").executor);
		// 1.8.8 and 1.14.4 are the first and last entries in NMSManager's table.
		assertTrue(run(server, "stop").contains("Supported versions: §e1.8.8 - 1.14.4"));
	}
}
