/*
 * Declares the mod's settings as one ForgeConfigSpec in two sections: "General Settings" holds the
 * multiplier range and the fortune bonus, and "Filter Settings" holds whitelist mode and the two
 * block-id lists. Each value is defined inside the static block between a push and a pop, and SPEC
 * is built last from the builder. The break handler, the loot modifier and both config screens
 * share these static handles.
 */
package com.galreza.oremultiplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class OreMultiplierConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue MIN_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue MAX_MULTIPLIER;
    public static final ForgeConfigSpec.BooleanValue ENABLE_FORTUNE;
    public static final ForgeConfigSpec.DoubleValue FORTUNE_MULTIPLIER;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WHITELIST;
    public static final ForgeConfigSpec.BooleanValue USE_WHITELIST;

    static {
        BUILDER.push("General Settings");

        // Both bounds are limited to 1..64 independently; nothing here keeps min at or below max,
        // so the readers clamp max up to min.
        MIN_MULTIPLIER = BUILDER
                .comment("Minimum drop multiplier (Default: 2)")
                .defineInRange("minMultiplier", 2, 1, 64);

        MAX_MULTIPLIER = BUILDER
                .comment("Maximum drop multiplier (Default: 4)")
                .defineInRange("maxMultiplier", 4, 1, 64);

        ENABLE_FORTUNE = BUILDER
                .comment("Enable Fortune enchantment effect? (Default: true)")
                .define("enableFortune", true);

        // A factor of 0.0 adds no bonus even while enableFortune is true.
        FORTUNE_MULTIPLIER = BUILDER
                .comment("Multiplier added per Fortune level (Default: 1.0)")
                .defineInRange("fortuneMultiplier", 1.0, 0.0, 10.0);

        BUILDER.pop();

        BUILDER.push("Filter Settings");

        USE_WHITELIST = BUILDER
                .comment("Use Whitelist mode? If true, ONLY blocks in whitelist will be multiplied. (Default: false)")
                .define("useWhitelist", false);

        // The validator accepts every entry; readers compare entries as whole "namespace:path"
        // strings, so a partial id never matches.
        WHITELIST = BUILDER
                .comment("List of blocks to multiply (Example: [\"minecraft:gold_ore\", \"mekanism:osmium_ore\"])")
                .defineList("whitelist", new ArrayList<>(Arrays.asList("example:example_ore")), entry -> true);

        BLACKLIST = BUILDER
                .comment("List of blocks to EXCLUDE from multiplication (Example: [\"minecraft:coal_ore\"])")
                .defineList("blacklist", new ArrayList<>(Arrays.asList("minecraft:dirt")), entry -> true);

        BUILDER.pop();

        // Built after every define call so that all values above belong to SPEC.
        SPEC = BUILDER.build();
    }
}
