// Stand-in for Minecraft with Forge: loads the mod as Forge does, then takes a player's commands from standard input.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    public static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();
    private static final Minecraft MINECRAFT = new Minecraft();
    private static String modId;

    public static void main(String[] args) throws Exception {
        load();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            try {
                System.out.print(run(in.nextLine()));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    // Constructs the @Mod class of the modId in META-INF/mods.toml, then fills the registries and loads the rest.
    public static void load() throws Exception {
        // Loading Blocks first runs its static registrations, so the vanilla ores exist with their
        // tiers before any break; otherwise breakBlock would register them as new tier -1 blocks.
        Class.forName(Blocks.class.getName());
        Path modsToml = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI());
        CommentedFileConfig mods = CommentedFileConfig.of(modsToml);
        mods.load();
        modId = mods.<List<Config>>get("mods").get(0).get("modId");
        Path classes = modsToml.getParent().getParent();
        List<Path> classFiles;
        try (var files = Files.walk(classes)) {
            classFiles = files.filter(f -> f.toString().endsWith(".class")).toList();
        }
        for (Path file : classFiles) {
            String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId))
                type.getConstructor().newInstance();
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        loadConfigs();
        // Forge merges this list from every data pack and honours its replace flag; here only one
        // classpath copy is read, and each entry a:b names data/a/loot_modifiers/b.json.
        for (JsonElement entry : lootModifierJson("forge:global_loot_modifiers").getAsJsonArray("entries")) {
            JsonObject modifier = lootModifierJson(entry.getAsString());
            LOOT_MODIFIERS.add(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS
                    .get(modifier.get("type").getAsString()).parse(modifier));
        }
    }

    public static void loadConfigs() throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs()) {
            Path file = Path.of("config", modId + "-" + config.type().name().toLowerCase() + ".toml");
            Files.createDirectories(file.getParent());
            CommentedFileConfig toml = CommentedFileConfig.builder(file).sync().build();
            toml.load();
            config.spec().setConfig(toml);
        }
    }

    private static JsonObject lootModifierJson(String id) throws IOException {
        String[] parts = id.split(":");
        return JsonParser.parseString(new String(Main.class
                .getResourceAsStream("/data/" + parts[0] + "/loot_modifiers/" + parts[1] + ".json").readAllBytes()))
                .getAsJsonObject();
    }

    public static String run(String command) {
        String[] words = command.trim().split(" +");
        Screen screen = MINECRAFT.screen;
        StringBuilder out = new StringBuilder(switch (words[0]) {
            case "break" -> breakBlock(words);
            case "config" -> {
                ConfigScreenFactory factory = (ConfigScreenFactory) ModLoadingContext.get().extensions()
                        .get(ConfigScreenFactory.class).get();
                MINECRAFT.m_91152_(factory.screenFunction().apply(MINECRAFT, screen));
                yield "opened the config screen";
            }
            case "click" -> screen.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0) ? "clicked"
                    : "nothing there";
            case "type" -> {
                command.trim().substring(5).chars().forEach(c -> screen.m_5534_((char) c, 0));
                yield "typed";
            }
            case "key" -> screen.m_7933_(Integer.parseInt(words[1]), 0, 0) ? "key taken" : "key not taken";
            default -> "unknown command: " + command;
        }).append('\n');
        // The open screen is redrawn after every command with the mouse at 0,0, so the output
        // shows its widgets' current lines.
        if (MINECRAFT.screen != null) {
            GuiGraphics graphics = new GuiGraphics(new ArrayList<>());
            MINECRAFT.screen.m_88315_(graphics, 0, 0, 0);
            graphics.lines().forEach(line -> out.append(line).append('\n'));
        }
        return out.toString();
    }

    private static String breakBlock(String[] words) {
        ResourceLocation id = new ResourceLocation(words[1]);
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        if (block == null)
            ForgeRegistries.BLOCKS.register(id, block = new Block());
        ItemStack tool = new ItemStack(new Item(words[2]), 1);
        List<String> options = List.of(words);
        if (options.contains("fortune"))
            tool.enchantments.put(Enchantments.f_44987_, Integer.parseInt(words[options.indexOf("fortune") + 1]));
        if (options.contains("silk"))
            tool.enchantments.put(Enchantments.f_44985_, 1);
        ServerLevel level = new ServerLevel(new ArrayList<>());
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState state = new BlockState(block);
        Player player = new Player(tool, options.contains("creative"));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
        // Drops are listed whenever the held item meets the block's tier, even for a creative
        // player, who gets none in the real game; only entities spawned during the event appear
        // under spawned.
        return "drops: " + (player.m_36298_(state) ? Block.m_49874_(state, level, pos, null, player, tool) : List.of())
                + "\nspawned: "
                + level.entities().stream().map(e -> e.item() + " at " + e.x() + "," + e.y() + "," + e.z()).toList();
    }
}
