/*
 * Plugin entry point that wires custom Bukkit events and syntax into Skript. onEnable stores the
 * instance, registers the addon and loads configuration. For each custom event it then registers
 * the Skript event pattern, creates that event's listener, and registers getters that expose the
 * event's fields to scripts as event values. Conditions, effects and expressions follow, and
 * AuthMe and NoteBlockAPI syntax is added only when those plugins are enabled when this runs.
 * getIntance returns the stored instance.
 */
package com.Cyrinor.skCyrinor.main;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Getter;
import ch.njol.skript.util.Timespan;

import com.Cyrinor.skCyrinor.Conditions.AuthmeCheckPasswordForPlayer;
import com.Cyrinor.skCyrinor.Conditions.AuthmeIsLogged;
import com.Cyrinor.skCyrinor.Conditions.AuthmeIsRegistered;
import com.Cyrinor.skCyrinor.Conditions.IsPlayerHavingPotionEffect;
import com.Cyrinor.skCyrinor.Effects.AuthmeForceLogin;
import com.Cyrinor.skCyrinor.Effects.MaxHealth;
import com.Cyrinor.skCyrinor.Effects.NoteBlockAPIPlayMusic;
import com.Cyrinor.skCyrinor.Effects.NoteBlockAPIStopPlayMusic;
import com.Cyrinor.skCyrinor.Effects.ScoreboardNameOfScore;
import com.Cyrinor.skCyrinor.Effects.SendEmail;
import com.Cyrinor.skCyrinor.Effects.SetAmountOfItemFromItem;
import com.Cyrinor.skCyrinor.Effects.SetCursorItem;
import com.Cyrinor.skCyrinor.Events.BlockFallEvent;
import com.Cyrinor.skCyrinor.Events.BlockFallEventListener;
import com.Cyrinor.skCyrinor.Events.BlockPistonPush;
import com.Cyrinor.skCyrinor.Events.BlockPistonPushListener;
import com.Cyrinor.skCyrinor.Events.EntityPortalSpawn;
import com.Cyrinor.skCyrinor.Events.EntityPortalSpawnListener;
import com.Cyrinor.skCyrinor.Events.InventoryClick;
import com.Cyrinor.skCyrinor.Events.InventoryClickListener;
import com.Cyrinor.skCyrinor.Events.Jump;
import com.Cyrinor.skCyrinor.Events.JumpListener;
import com.Cyrinor.skCyrinor.Expressions.AmountOfItem;
import com.Cyrinor.skCyrinor.Expressions.CursorItemWithPlayer;
import com.Cyrinor.skCyrinor.Expressions.DurationOfPotion;
import com.Cyrinor.skCyrinor.Expressions.MorClickCursorItem;
import com.Cyrinor.skCyrinor.Expressions.RowsOfInventory;
import com.Cyrinor.skCyrinor.Expressions.TierOfPotion;
import com.Cyrinor.skCyrinor.Expressions.WindowsNumberOfInventory;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    public static Plugin plugin;
    public static PluginManager pm;

    /**
     * Set at the very start of onEnable, so getIntance returns null before the plugin is enabled.
     */
    private static main main;

    @Override
    public void onDisable() {
        Bukkit.getLogger().info(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lSk&b&lCyrinor&f&l] &3&lDisabled!"));
    }

    @Override
    public void onEnable() {
        main = this;
        getServer().getPluginManager().registerEvents(this, this);
        System.out.println(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lSk&b&lCyrinor&f&l] &3&lStarting.."));
        Skript.registerAddon(this);

        // Must run before the getConfig checks below. The constructor reads the music and email
        // settings into ConfigLoader's static fields, and Load creates config.yml and the NBSFiles
        // folder if they are missing.
        ConfigLoader loader = new ConfigLoader(this);
        loader.Load();
        // The jump event and its listener are set up only when OnJump is true. A key absent from
        // both the file and the defaults reads as false, so the jump syntax is then unknown to
        // scripts.
        if(getConfig().getBoolean("OnJump")) {
            Skript.registerEvent("mor jump", SimpleEvent.class, Jump.class, "[mor.]jump");
            new JumpListener(this);
            // The final argument 0 registers the getter for the event's present time, which is the
            // value scripts get from event-player inside this event.
            EventValues.registerEventValue(Jump.class, Player.class, new Getter<Player, Jump>() {
                @Override
                public @Nullable Player get(Jump evt) {
                    return evt.getPlayer();
                }
            }, 0);
        }

        // The pattern has no optional parts, so scripts must write "mor.inventory click" exactly.
        // Each getter below adds one event value keyed by its type: player, inventory, item and
        // number.
        Skript.registerEvent("mor.inventory click", SimpleEvent.class, InventoryClick.class, "mor.inventory click");
        new InventoryClickListener(this);
        EventValues.registerEventValue(InventoryClick.class, Player.class, new Getter<Player, InventoryClick>() {
            @Override
            public @Nullable Player get(InventoryClick evt) {
                return evt.getPlayer();
            }
        }, 0);
        EventValues.registerEventValue(InventoryClick.class, Inventory.class, new Getter<Inventory, InventoryClick>() {
            @Override
            public @Nullable Inventory get(InventoryClick evt) {
                return evt.getClickedInventory();
            }
        }, 0);
        EventValues.registerEventValue(InventoryClick.class, ItemStack.class, new Getter<ItemStack, InventoryClick>() {
            @Override
            public @Nullable ItemStack get(InventoryClick evt) {
                return evt.getClickedItem();
            }
        }, 0);
        // Exposes the clicked slot as the event's number value, matching the Number type kept in
        // InventoryClick.
        EventValues.registerEventValue(InventoryClick.class, Number.class, new Getter<Number, InventoryClick>() {
            @Override
            public @Nullable Number get(InventoryClick evt) {
                return evt.getClickedSlot();
            }
        }, 0);

        // The pattern accepts forms such as "dragon portal create", "dragon's portal creation" and
        // "mor.dragon portal create".
        Skript.registerEvent("dragon portal create", SimpleEvent.class, EntityPortalSpawn.class, "[mor.]dragon['s] portal creat(e|ion)");
        new EntityPortalSpawnListener(this);
        EventValues.registerEventValue(EntityPortalSpawn.class, Entity.class, new Getter<Entity, EntityPortalSpawn>() {
            @Override
            public @Nullable Entity get(EntityPortalSpawn evt) {
                return evt.GetEntity();
            }
        }, 0);
        // A second getter on the same event under a different type. Skript picks the getter by the
        // type a script asks for, so the entity and location values coexist.
        EventValues.registerEventValue(EntityPortalSpawn.class, Location.class, new Getter<Location, EntityPortalSpawn>() {
            @Override
            public @Nullable Location get(EntityPortalSpawn evt) {
                return evt.GetLocation();
            }
        }, 0);

        Skript.registerEvent("block piston push", SimpleEvent.class, BlockPistonPush.class, "[mor.]block piston push");
        new BlockPistonPushListener(this);
        EventValues.registerEventValue(BlockPistonPush.class, Block.class, new Getter<Block, BlockPistonPush>() {
            @Override
            public @Nullable Block get(BlockPistonPush evt) {
                return evt.getBlock();
            }
        }, 0);
        // The direction is exposed as a String holding the enum constant name built in
        // BlockPistonPush, for example NORTH, so scripts compare it as text.
        EventValues.registerEventValue(BlockPistonPush.class, String.class, new Getter<String, BlockPistonPush>() {
            @Override
            public @Nullable String get(BlockPistonPush evt) {
                return evt.getBlockDirection();
            }
        }, 0);

        // "fall[ing]" lets scripts write either "block fall" or "block falling", each with an
        // optional "mor." prefix.
        Skript.registerEvent("block fall", SimpleEvent.class, BlockFallEvent.class, "[mor.]block fall[ing]");
        new BlockFallEventListener(this);
        EventValues.registerEventValue(BlockFallEvent.class, Block.class, new Getter<Block, BlockFallEvent>() {
            @Override
            public @Nullable Block get(BlockFallEvent evt) {
                return evt.getBlock();
            }
        }, 0);
        // Entity value for the same event, alongside the Block value registered above.
        EventValues.registerEventValue(BlockFallEvent.class, Entity.class, new Getter<Entity, BlockFallEvent>() {
            @Override
            public @Nullable Entity get(BlockFallEvent evt) {
                return evt.getEntity();
            }
        }, 0);

        // Each condition gets two patterns, the positive form first and the negated form second,
        // in the order Skript numbers the matched pattern.
        Skript.registerCondition(IsPlayerHavingPotionEffect.class, "%player% (has|is having) potion [effect] %string%", "%player% (hasn(t|'t)|is((nt|n't)| not) having) potion [effect] %string%");
        Skript.registerEffect(MaxHealth.class, "set mor.maxhp of %entity% to %number%");
        Skript.registerEffect(ScoreboardNameOfScore.class, "set [mor.]name of sidebar of %player% to %string%");
        Skript.registerEffect(SetAmountOfItemFromItem.class, "set [mor.]amount of %itemstack% to %number%");
        Skript.registerEffect(SetCursorItem.class, "set cursor item of %player% to %itemstack%");
        Skript.registerEffect(SendEmail.class, "[mor.]send email [with] subject %string% [with] message %string% to %string%");
        Skript.registerExpression(RowsOfInventory.class, Number.class, ExpressionType.SIMPLE, "row[s] [number] of %inventory%");
        Skript.registerExpression(WindowsNumberOfInventory.class, Number.class, ExpressionType.SIMPLE, "window[s] [number] of %inventory%");
        Skript.registerExpression(MorClickCursorItem.class, ItemStack.class, ExpressionType.SIMPLE, "cursor-item");
        Skript.registerExpression(AmountOfItem.class, Number.class, ExpressionType.SIMPLE, "[mor.]amount of %itemstack%");
        Skript.registerExpression(CursorItemWithPlayer.class, ItemStack.class, ExpressionType.SIMPLE, "cursor item of %player%");
        Skript.registerExpression(TierOfPotion.class, Number.class, ExpressionType.SIMPLE, "[mor.]potion tier [of] %string% of %player%");
        // The pattern puts the effect name before the player, matching DurationOfPotion's init,
        // which reads the name as the first expression and the target as the second.
        Skript.registerExpression(DurationOfPotion.class, Timespan.class, ExpressionType.SIMPLE, "[mor.]potion duration [of] %string% of %player%");

        // Checked once during enable, so these conditions are added only if AuthMe is already
        // enabled at this point.
        if (getServer().getPluginManager().isPluginEnabled("AuthMe")) {
            Skript.registerCondition(AuthmeCheckPasswordForPlayer.class, "password %string% is (password of %player%|%player%['s] password)", "password %string% is((nt|n't)| not) (password of %player%|%player%['s] password)");
            Skript.registerCondition(AuthmeIsLogged.class, "%player% is (logged|authorized)", "%player% is((nt|n't)| not) (logged|authorized)");
            Skript.registerCondition(AuthmeIsRegistered.class, "%player% is registered", "%player% is((nt|n't)| not) registered");
            // Force login additionally needs ForceLogin set to true in the config. Otherwise only
            // a hint about that setting is logged.
            if(getConfig().getBoolean("ForceLogin")) {
                Skript.registerEffect(AuthmeForceLogin.class, "force login %player%");
            }else{
                Bukkit.getLogger().info(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lSk&b&lCyrinor&f&l] &c&lIf you want to load effect .Force login player. go to plugins/skCyrinor/config.yml and set ForceLogin to true."));

            }
            Bukkit.getLogger().info(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lSk&b&lCyrinor&f&l] &3&lAuthMe additional features loaded!"));

        }
        // The quit and song-end listener is created only here, so the cleanup on quit runs only
        // when NoteBlockAPI is enabled.
        if(getServer().getPluginManager().isPluginEnabled("NoteBlockAPI")){
            new NoteBlockEventListener(this);
            Skript.registerEffect(NoteBlockAPIPlayMusic.class, "play [noteblock] music %string% for %player%");
            Skript.registerEffect(NoteBlockAPIStopPlayMusic.class, "stop [noteblock] music for %player%");
            Bukkit.getLogger().info(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lSk&b&lCyrinor&f&l] &3&lNoteBlockAPI additional features loaded!"));
        }

        Bukkit.getLogger().info(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lSk&b&lCyrinor&f&l] &3&lStarted!"));
    }

    /**
     * Returns the instance stored at the start of onEnable, or null if the plugin has not been
     * enabled yet.
     */
    public static main getIntance() {
        return main;
    }

}
