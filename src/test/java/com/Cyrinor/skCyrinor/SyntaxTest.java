/*
 * Tests skCyrinor's Skript conditions, effects and expressions by passing a syntax list, a pattern
 * string, a pattern index and the values to PluginTest.parse, then checking, running or reading
 * the element it returns. Unless a test passes its own event, every element runs against one Jump
 * event built for a mocked player. Before each test the mocked player and zombie both report Speed
 * II for 200 ticks, which the potion tests read back. Results are asserted directly or proved by
 * verifying calls on the mocks.
 */
package com.Cyrinor.skCyrinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.util.Timespan;

import com.Cyrinor.skCyrinor.Events.InventoryClick;
import com.Cyrinor.skCyrinor.Events.Jump;

import java.util.Collections;
import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SyntaxTest extends PluginTest {

	private final Player player = mock(Player.class);
	private final Event event = new Jump(false, player);

	private final LivingEntity zombie = mock(LivingEntity.class);

	@BeforeEach
	void start() throws Exception {
		enable(null);
		// Speed II for 200 ticks, ten seconds.
		List<PotionEffect> effects = Collections.singletonList(new PotionEffect(PotionEffectType.SPEED, 200, 1));
		// Player and zombie return the same one-element list, so both hold Speed with amplifier 1.
		when(player.getActivePotionEffects()).thenReturn(effects);
		when(zombie.getActivePotionEffects()).thenReturn(effects);
	}

	/**
	 * Reads an expression's single value under the shared event, always with pattern index 0.
	 */
	private Object value(String pattern, Object... values) throws Exception {
		return this.<Expression<?>>parse(Skript.getExpressions(), pattern, 0, values).getSingle(event);
	}

	/**
	 * Runs an effect once under the shared event, always with pattern index 0.
	 */
	private void run(String pattern, Object... values) throws Exception {
		this.<Effect>parse(Skript.getEffects(), pattern, 0, values).run(event);
	}

	@Test
	void hasPotionEffectIgnoresCaseAndNegates() throws Exception {
		String pattern = "%player% (has|is having) potion [effect] %string%";
		assertTrue(this.<Condition>parse(Skript.getConditions(), pattern, 0, player, "speed").check(event));
		assertFalse(this.<Condition>parse(Skript.getConditions(), pattern, 0, player, "jump").check(event));
		// Index 1 gives the negated result: the capitalised name still finds Speed, so the check
		// is false, and the missing jump gives true.
		assertFalse(this.<Condition>parse(Skript.getConditions(), pattern, 1, player, "Speed").check(event));
		assertTrue(this.<Condition>parse(Skript.getConditions(), pattern, 1, player, "jump").check(event));
		// A zombie, which is a LivingEntity but not a Player, is checked through the same %player%
		// slot and still finds Speed.
		assertTrue(this.<Condition>parse(Skript.getConditions(), pattern, 0, zombie, "speed").check(event));
	}

	@Test
	void maxHealth() throws Exception {
		LivingEntity entity = mock(LivingEntity.class);
		run("set mor.maxhp of %entity% to %number%", entity, 40);
		// The int 40 reaches setMaxHealth as the double 40.0.
		verify(entity).setMaxHealth(40.0);
	}

	@Test
	void sidebarTitleIsSetOnFirstUseThenRenamed() throws Exception {
		Scoreboard scoreboard = mock(Scoreboard.class);
		Objective created = mock(Objective.class);
		Objective shown = mock(Objective.class);
		when(player.isOnline()).thenReturn(true);
		when(player.getScoreboard()).thenReturn(scoreboard);
		when(scoreboard.registerNewObjective("sidebarHold", "dummy")).thenReturn(created);
		// On first use the objective sidebarHold is registered with criterion dummy, put in the
		// sidebar slot and given the title with its surrounding double quotes removed.
		run("set [mor.]name of sidebar of %player% to %string%", player, "\"Welcome\"");
		verify(created).setDisplaySlot(DisplaySlot.SIDEBAR);
		verify(created).setDisplayName("Welcome");
		// The sidebar slot was cleared since: the marker objective is shown there again.
		when(scoreboard.getObjective("sidebarHold")).thenReturn(created);
		run("set [mor.]name of sidebar of %player% to %string%", player, "Back");
		verify(created, times(2)).setDisplaySlot(DisplaySlot.SIDEBAR);
		verify(created).setDisplayName("Back");
		// Once the sidebar slot holds another objective, that shown objective gets the new title.
		when(scoreboard.getObjective(DisplaySlot.SIDEBAR)).thenReturn(shown);
		run("set [mor.]name of sidebar of %player% to %string%", player, "Again");
		verify(shown).setDisplayName("Again");
		// An unset player or title changes nothing.
		run("set [mor.]name of sidebar of %player% to %string%", expr((Player) null), "None");
		run("set [mor.]name of sidebar of %player% to %string%", player, expr((String) null));
		// Only one objective was registered across all five runs, so later runs renamed an
		// existing one or did nothing.
		verify(scoreboard, times(1)).registerNewObjective("sidebarHold", "dummy");
	}

	@Test
	void itemAmountIsSetAndRead() throws Exception {
		ItemStack item = new ItemStack();
		// 5.7 is stored as 5, cut down rather than rounded to 6.
		run("set [mor.]amount of %itemstack% to %number%", item, 5.7);
		// assertEquals compares through Integer.equals here, so the expression must give an
		// Integer, not a Long or Double.
		assertEquals(5, value("[mor.]amount of %itemstack%", item));
		// An unset item or amount changes nothing.
		run("set [mor.]amount of %itemstack% to %number%", expr((ItemStack) null), 3);
		run("set [mor.]amount of %itemstack% to %number%", item, expr((Number) null));
		assertEquals(5, item.getAmount());
	}

	@Test
	void cursorItemIsSetAndRead() throws Exception {
		ItemStack item = new ItemStack();
		run("set cursor item of %player% to %itemstack%", player, item);
		verify(player).setItemOnCursor(item);
		when(player.getItemOnCursor()).thenReturn(item);
		// The same ItemStack instance comes back, not a copy.
		assertSame(item, value("cursor item of %player%", player));
	}

	@Test
	void rowsAndSlotsOfInventory() throws Exception {
		Inventory inventory = mock(Inventory.class);
		when(inventory.getSize()).thenReturn(27);
		// 27 slots give 3 rows of nine; the window count is the slot count itself.
		assertEquals(3, value("row[s] [number] of %inventory%", inventory));
		assertEquals(27, value("window[s] [number] of %inventory%", inventory));
	}

	@Test
	void cursorItemOfTheClickOnlyInAClick() throws Exception {
		ItemStack cursor = new ItemStack();
		Expression<?> expression = parse(Skript.getExpressions(), "cursor-item", 0);
		// In a click the expression gives that click's cursor item itself; under the Jump event it
		// gives null.
		assertSame(cursor, expression.getSingle(new InventoryClick(false, null, player, null, cursor, 0)));
		assertNull(expression.getSingle(event));
	}

	@Test
	void potionTierAndDuration() throws Exception {
		// Speed's amplifier 1 reads as tier 2, and the upper-case name still matches; an effect
		// the entity lacks gives 0.
		assertEquals(2, value("[mor.]potion tier [of] %string% of %player%", "SPEED", player));
		assertEquals(0, value("[mor.]potion tier [of] %string% of %player%", "jump", player));
		// 200 ticks at 50 ms each give 10000 ms; a missing effect gives a zero Timespan rather
		// than null, since getMilliSeconds is called on the result.
		assertEquals(10000, ((Timespan) value("[mor.]potion duration [of] %string% of %player%", "speed", player)).getMilliSeconds());
		assertEquals(0, ((Timespan) value("[mor.]potion duration [of] %string% of %player%", "jump", player)).getMilliSeconds());
		assertEquals(10000, ((Timespan) value("[mor.]potion duration [of] %string% of %player%", "speed", zombie)).getMilliSeconds());
	}
}
