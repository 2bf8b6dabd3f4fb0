/*
 * JUnit checks of the whole mod run through Main's command runner. The game loads once; before
 * each test the config file is deleted and reloaded so values return to their defaults, then both
 * multipliers are pinned to 3 so drop counts are predictable. Breaks are judged by the first two
 * output lines, and the config screen is driven by clicking the top-left corner of a widget's
 * printed line.
 */
package com.galreza.oremultiplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OreMultiplierTest {
    private static final Path CONFIG = Path.of("config/oremultiplier-common.toml");
    private static String loadedConfig;
    private String screen;

    @BeforeAll
    static void loadGame() throws Exception {
        Files.deleteIfExists(CONFIG);
        Main.load();
        loadedConfig = Files.readString(CONFIG);
    }

    @BeforeEach
    void defaultConfig() throws Exception {
        // Reloading from a missing file restores every default, including lists and flags that an
        // earlier test changed, since these config values are static and shared.
        Files.deleteIfExists(CONFIG);
        Main.loadConfigs();
        OreMultiplierConfig.MIN_MULTIPLIER.set(3);
        OreMultiplierConfig.MAX_MULTIPLIER.set(3);
    }

    /**
     * Drops print as "N id" and the spawned extras as one entity at the block centre; e.g. (3, 6,
     * "minecraft:iron_ore …") expects "drops: [3 minecraft:iron_ore]", then "spawned: [6
     * minecraft:iron_ore at 0.5,64.5,0.5]".
     */
    private static void assertBreak(int drops, int spawned, String command) {
        String block = command.split(" ")[0];
        assertEquals(List.of("drops: [" + (drops > 0 ? drops + " " + block : "") + "]",
                "spawned: [" + (spawned > 0 ? spawned + " " + block + " at 0.5,64.5,0.5" : "") + "]"),
                Main.run("break " + command).lines().limit(2).toList());
    }

    private void run(String command) {
        screen = Main.run(command);
    }

    private void click(String label) {
        // Takes the first line starting with "[label", so "Min: " finds the box whatever it holds,
        // and clicks the x,y after the last "] ".
        String widget = screen.lines().filter(line -> line.startsWith("[" + label)).findFirst().orElseThrow();
        run("click " + widget.substring(widget.lastIndexOf("] ") + 2).split(" ")[0].replace(',', ' '));
    }

    private void add(String entry) {
        click("Input: ");
        run("type " + entry);
        click("Add");
    }

    @Test
    void loadingWritesTheConfigAndRegistersTheCodec() {
        for (String line : List.of("[\"General Settings\"]", "minMultiplier = 2", "maxMultiplier = 4",
                "[\"Filter Settings\"]", "useWhitelist = false", "whitelist = [\"example:example_ore\"]",
                "blacklist = [\"minecraft:dirt\"]"))
            assertTrue(loadedConfig.contains(line), line);
        assertTrue(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.containsKey("oremultiplier:ore_multiplier"));
    }

    @Test
    void breakingAnOreWithAPickaxeMultipliesTheLootAndSpawnsTheExtraCopies() {
        // With both multipliers at 3, one ore drops 3 and 6 more spawn (3 × 2); a stone pickaxe
        // can't harvest diamond ore, so nothing drops.
        assertBreak(3, 6, "minecraft:iron_ore minecraft:diamond_pickaxe");
        assertBreak(0, 0, "minecraft:diamond_ore minecraft:stone_pickaxe");
    }

    @Test
    void filterTakesOreIdsOutsideTheBlacklistOrWhitelistedIdsOnly() {
        assertBreak(1, 0, "minecraft:stone minecraft:iron_pickaxe");
        // spore_blossom contains "ore" yet stays at 1, so the filter is not a plain substring
        // test; the unregistered tin ore is still multiplied.
        assertBreak(1, 0, "minecraft:spore_blossom minecraft:iron_pickaxe");
        assertBreak(3, 6, "mymod:tin_ore minecraft:iron_pickaxe");
        OreMultiplierConfig.BLACKLIST.set(List.of("minecraft:gold_ore"));
        assertBreak(1, 0, "minecraft:gold_ore minecraft:iron_pickaxe");
        OreMultiplierConfig.USE_WHITELIST.set(true);
        OreMultiplierConfig.WHITELIST.set(List.of("minecraft:stone"));
        assertBreak(3, 6, "minecraft:stone minecraft:iron_pickaxe");
        assertBreak(1, 0, "minecraft:iron_ore minecraft:iron_pickaxe");
    }

    @Test
    void silkTouchCreativeAndAnotherHeldItemSkipTheBonus() {
        // A stick and a creative player still get tripled loot but no spawned extras, while silk
        // touch stops both.
        assertBreak(3, 0, "mymod:tin_ore minecraft:stick");
        assertBreak(1, 0, "minecraft:iron_ore minecraft:iron_pickaxe silk");
        assertBreak(3, 0, "minecraft:iron_ore minecraft:iron_pickaxe creative");
    }

    @Test
    void fortuneAddsLevelTimesFactorTruncatedWhenEnabled() {
        OreMultiplierConfig.FORTUNE_MULTIPLIER.set(0.5);
        // 3 + fortune 3 × 0.5 = 4.5, truncated to 4 drops, with 4 × 3 = 12 spawned; with fortune
        // off the count is back to 3.
        assertBreak(4, 12, "minecraft:iron_ore minecraft:iron_pickaxe fortune 3");
        OreMultiplierConfig.ENABLE_FORTUNE.set(false);
        assertBreak(3, 6, "minecraft:iron_ore minecraft:iron_pickaxe fortune 3");
    }

    @Test
    void minAboveMaxGivesMin() {
        OreMultiplierConfig.MIN_MULTIPLIER.set(5);
        // Min 5 above max 3 gives 5, with 5 × 4 = 20 spawned.
        assertBreak(5, 20, "minecraft:iron_ore minecraft:iron_pickaxe");
    }

    @Test
    void configFileValuesAreUsedAndMissingOrWrongOnesGetDefaults() throws Exception {
        // The out-of-range 99.0 is replaced by the default 1.0, in memory and in the file, so
        // fortune 1 gives 3 + 1 = 4.
        Files.writeString(CONFIG, "[\"General Settings\"]\nminMultiplier = 3\nmaxMultiplier = 3\nfortuneMultiplier = 99.0");
        Main.loadConfigs();
        assertBreak(4, 12, "minecraft:iron_ore minecraft:iron_pickaxe fortune 1");
        assertTrue(Files.readString(CONFIG).contains("fortuneMultiplier = 1.0"));
    }

    @Test
    void saveAndCloseStoresTheBoxesAndTheToggles() throws Exception {
        run("config");
        click("Fortune Enabled: true");
        click("Min: ");
        // Typing appends to the box's current 3, so Min becomes 34 and Max 37, as asserted below.
        run("type 4");
        click("Max: ");
        run("type 7");
        click("Save & Close");
        assertEquals(List.of(34, 37, false), List.of(OreMultiplierConfig.MIN_MULTIPLIER.get(),
                OreMultiplierConfig.MAX_MULTIPLIER.get(), OreMultiplierConfig.ENABLE_FORTUNE.get()));
        String file = Files.readString(CONFIG);
        assertTrue(file.contains("minMultiplier = 34") && file.contains("maxMultiplier = 37")
                && file.contains("enableFortune = false"));
    }

    @Test
    void aNonNumericBoxSetsAndSavesNothing() throws Exception {
        run("config");
        click("Fortune Enabled: true");
        click("Max: ");
        // Max becomes "3x", so saving fails and even the toggled fortune flag stays true in the
        // file.
        run("type x");
        click("Save & Close");
        assertEquals(3, OreMultiplierConfig.MAX_MULTIPLIER.get());
        assertTrue(Files.readString(CONFIG).contains("enableFortune = true"));
    }

    @Test
    void listEditorAddsRemovesAndWritesTheListOnDone() {
        run("config");
        click("Edit Blacklist...");
        add("a:one");
        add("a:two");
        // The first [X] row is the default minecraft:dirt, so the two added IDs remain.
        click("X");
        click("Done");
        assertEquals(List.of("a:one", "a:two"), OreMultiplierConfig.BLACKLIST.get());
        assertTrue(screen.contains("Ore Drop Multiplier Config"));
    }

    @Test
    void addRejectsEmptyAndDuplicateInputAndCancelKeepsTheList() {
        run("config");
        click("Edit Whitelist...");
        add("a:new");
        click("Add");
        add("a:new");
        // Two [X] buttons, example:example_ore and one a:new, split the screen into three parts.
        assertEquals(3, screen.split("\\[X]").length);
        click("Cancel");
        assertEquals(List.of("example:example_ore"), OreMultiplierConfig.WHITELIST.get());
    }
}
