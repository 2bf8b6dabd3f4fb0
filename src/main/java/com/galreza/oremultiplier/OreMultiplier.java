/*
 * Mod entry point whose constructor, run by the loader, registers the common config spec, adds the
 * loot-modifier codec to a deferred register tied to the mod event bus, puts an OreBreakHandler on
 * the game event bus, and offers OreMultiplierConfigScreen as the in-game config screen.
 */
package com.galreza.oremultiplier;

import com.mojang.serialization.Codec;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(OreMultiplier.MODID)
public class OreMultiplier {
    public static final String MODID = "oremultiplier";

    private static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = DeferredRegister
            .create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MODID);

    public OreMultiplier() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, OreMultiplierConfig.SPEC);

        // With MODID as the namespace, the codec's ID is oremultiplier:ore_multiplier, which is
        // the type the loot-modifier JSON has to name.
        LOOT_MODIFIER_SERIALIZERS.register("ore_multiplier", OreMultiplierModifier.CODEC);
        LOOT_MODIFIER_SERIALIZERS.register(FMLJavaModLoadingContext.get().getModEventBus());

        MinecraftForge.EVENT_BUS.register(new OreBreakHandler());

        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(
                        (minecraft, parent) -> new OreMultiplierConfigScreen(parent)));
    }
}
