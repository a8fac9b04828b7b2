package com.Cyrinor.skCyrinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import ch.njol.skript.registrations.EventValues;

import com.Cyrinor.skCyrinor.Events.BlockFallEvent;
import com.Cyrinor.skCyrinor.Events.BlockPistonPush;
import com.Cyrinor.skCyrinor.Events.EntityPortalSpawn;
import com.Cyrinor.skCyrinor.Events.InventoryClick;
import com.Cyrinor.skCyrinor.Events.Jump;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityCreatePortalEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class EventsTest extends PluginTest {

	/** Catches the plug-in's events and cancels them, as a script's "cancel event" would. */
	public static class Catcher implements Listener {
		/**
		 * Kept in arrival order, which the piston test relies on to pair events with blocks.
		 */
		final List<Event> caught = new ArrayList<>();

		@EventHandler
		public void on(Event event) {
			// Only events whose class lives under com.Cyrinor are kept, so the Bukkit event under
			// test is never recorded or cancelled here.
			if (event.getClass().getName().startsWith("com.Cyrinor")) {
				caught.add(event);
				((Cancellable) event).setCancelled(true);
			}
		}
	}

	/**
	 * The same mocks serve every call in a test; JUnit makes a new test instance per method, so
	 * none carry over between tests.
	 */
	private final Player player = mock(Player.class);
	private final Block block = mock(Block.class);

	private List<Event> fire(String config, Cancellable bukkitEvent) throws Exception {
		// enable builds a fresh server and plug-in, so each call starts with only the plug-in's
		// own listeners.
		enable(config);
		Catcher catcher = new Catcher();
		// Registered on the server just made by enable, after the plug-in's listeners.
		server.registerEvents(catcher, plugin);
		server.callEvent((Event) bukkitEvent);
		// The Bukkit event must end cancelled exactly when a plug-in event was raised, since the
		// catcher cancels every one.
		assertEquals(!catcher.caught.isEmpty(), bukkitEvent.isCancelled());
		return catcher.caught;
	}

	private static <T> T value(Event event, Class<T> c) {
		// Time 0 asks Skript for the value as it is now, not before or after the event.
		return EventValues.getEventValue(event, c, 0);
	}

	@Test
	void jumpOnlyWithOnJumpAndOnlyForTheJumpStatistic() throws Exception {
		Event jump = fire("OnJump: true", new PlayerStatisticIncrementEvent(player, Statistic.JUMP)).get(0);
		assertTrue(jump instanceof Jump);
		assertSame(player, value(jump, Player.class));
		// A deaths statistic raises nothing, proving the listener filters on the jump statistic.
		assertTrue(fire("OnJump: true", new PlayerStatisticIncrementEvent(player, Statistic.DEATHS)).isEmpty());
	}

	@Test
	void noJumpEventWithoutOnJump() throws Exception {
		// Without OnJump in config.yml no jump event is raised, so jump handling is off by
		// default.
		assertTrue(fire(null, new PlayerStatisticIncrementEvent(player, Statistic.JUMP)).isEmpty());
	}

	@Test
	void inventoryClick() throws Exception {
		Inventory inventory = mock(Inventory.class);
		ItemStack item = new ItemStack();
		Event click = fire(null, new InventoryClickEvent(inventory, player, item, new ItemStack(), 4)).get(0);
		assertTrue(click instanceof InventoryClick);
		assertSame(player, value(click, Player.class));
		assertSame(inventory, value(click, Inventory.class));
		// The ItemStack value is the first item given to the Bukkit event, not the second.
		assertSame(item, value(click, ItemStack.class));
		// The slot number 4 given to the Bukkit event comes back as the event's Number value.
		assertEquals(4, value(click, Number.class));
	}

	@Test
	void dragonPortal() throws Exception {
		LivingEntity dragon = mock(LivingEntity.class);
		BlockState first = mock(BlockState.class);
		Location location = new Location();
		when(first.getLocation()).thenReturn(location);
		// Two portal blocks are given; only the first one's location becomes the event's Location.
		Event portal = fire(null, new EntityCreatePortalEvent(dragon, Arrays.asList(first, mock(BlockState.class)))).get(0);
		assertTrue(portal instanceof EntityPortalSpawn);
		assertSame(dragon, value(portal, Entity.class));
		assertSame(location, value(portal, Location.class));
	}

	@Test
	void pistonPushGivesOneEventForEachMovedBlock() throws Exception {
		Block other = mock(Block.class);
		// Two moved blocks give two events in list order, each with its own Block value.
		List<Event> pushes = fire(null, new BlockPistonExtendEvent(Arrays.asList(block, other), BlockFace.NORTH));
		assertEquals(2, pushes.size());
		assertTrue(pushes.get(0) instanceof BlockPistonPush);
		assertSame(block, value(pushes.get(0), Block.class));
		assertSame(other, value(pushes.get(1), Block.class));
		// The direction reaches scripts as a String, the BlockFace name.
		assertEquals("NORTH", value(pushes.get(1), String.class));
	}

	@Test
	void blockFallOnlyForFallingBlocks() throws Exception {
		FallingBlock falling = mock(FallingBlock.class);
		Event fall = fire(null, new EntityChangeBlockEvent(falling, block)).get(0);
		assertTrue(fall instanceof BlockFallEvent);
		assertSame(block, value(fall, Block.class));
		assertSame(falling, value(fall, Entity.class));
		// A player is not a FallingBlock, so no event is raised and the Bukkit event stays
		// uncancelled.
		assertTrue(fire(null, new EntityChangeBlockEvent(player, block)).isEmpty());
	}
}
