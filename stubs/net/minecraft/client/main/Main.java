// Stand-in of the game's start: loads the mods as Forge does, then plays the actions typed on standard input.
package net.minecraft.client.main;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.nio.file.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    public static final Map<String, ServerPlayer> PLAYERS = new LinkedHashMap<>();
    private static final Level LEVEL = new Level();
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    private static final Minecraft MC = Minecraft.m_91087_();

    /**
     * Reads only --gameDir, defaulting to the working directory; the game's main also parses its
     * other launch options and opens a window.
     */
    public static void main(String[] args) throws Exception {
        int gameDir = Arrays.asList(args).indexOf("--gameDir");
        loadMods(Path.of(gameDir < 0 ? "." : args[gameDir + 1], "config"));
        EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
        Scanner in = new Scanner(System.in);
        // Drives play from standard input lines until end of input or quit, where the game runs
        // its own loop.
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("quit"); ) {
            try {
                if (!line.isEmpty()) act(line.split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static void loadMods(Path configDir) throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        List<IEventBus> buses = new ArrayList<>();
        for (Path file : (Iterable<Path>) Files.walk(Path.of(loader.getResource("META-INF/mods.toml").toURI()).resolve("../..").normalize())::iterator) {
            ClassNode node = new ClassNode();
            if (file.toString().endsWith(".class")) new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> a.desc.contains("minecraftforge/fml/common/Mod"))) continue;
            Class<?> type = loader.loadClass(node.name.replace('/', '.'));
            if (type.isAnnotationPresent(Mod.class)) {
                buses.add(FMLJavaModLoadingContext.modEventBus = new IEventBus());
                ModLoadingContext.modId = type.getAnnotation(Mod.class).value();
                type.getConstructor().newInstance();
            } else if (Arrays.asList(type.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Dist.CLIENT)) {
                EVENT_BUS.register(type);
            }
        }
        buses.forEach(bus -> bus.post(new RegisterEvent()));
        for (ModConfig config : ModLoadingContext.CONFIGS) {
            if (config.type() == ModConfig.Type.CLIENT) config.spec().load(configDir.resolve(config.fileName()));
        }
        buses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
    }

    private static void act(String[] a) {
        switch (a[0]) {
            case "join" -> {
                if (PLAYERS.containsKey(a[1])) throw new IllegalArgumentException(a[1] + " is already here");
                // The first player to join is the one at this client; later ones have none.
                ServerPlayer player = new ServerPlayer(a[1], a.length > 5 ? Integer.parseInt(a[5]) : 0, PLAYERS.isEmpty() ? MC : null);
                move(player, a);
                PLAYERS.put(a[1], player);
                LEVEL.entities.add(player);
                player.level = LEVEL;
                if (player.client != null) MC.f_91074_ = new LocalPlayer();
            }
            case "move" -> move(player(a[1]), a);
            case "gamemode" -> player(a[1]).gameMode = a[2];
            case "as" -> {
                try {
                    DISPATCHER.execute(String.join(" ", Arrays.copyOfRange(a, 2, a.length)), new CommandSourceStack(player(a[1])));
                } catch (IllegalArgumentException e) {
                    System.out.println("chat " + a[1] + ": " + e.getMessage());
                }
            }
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) tick();
            }
            case "pause" -> MC.paused = a[1].equals("on");
            case "hud" -> {
                for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) EVENT_BUS.post(new RenderGuiOverlayEvent.Post(new GuiGraphics(), new NamedGuiOverlay(overlay.id())));
            }
            default -> throw new IllegalArgumentException("unknown action " + a[0]);
        }
    }

    private static ServerPlayer player(String name) {
        return Optional.ofNullable(PLAYERS.get(name)).orElseThrow(() -> new IllegalArgumentException("no player " + name));
    }

    private static void move(ServerPlayer player, String[] a) {
        player.x = Double.parseDouble(a[2]);
        player.y = Double.parseDouble(a[3]);
        player.z = Double.parseDouble(a[4]);
    }

    /**
     * Runs server player ticks, queued client work, then client ticks on one thread; the game
     * keeps its integrated server on a thread of its own.
     */
    private static void tick() {
        for (ServerPlayer player : PLAYERS.values()) {
            player.f_19797_++;
            for (Phase phase : Phase.values()) EVENT_BUS.post(new PlayerTickEvent(LogicalSide.SERVER, phase, player));
        }
        for (Runnable work; (work = MC.tasks.poll()) != null; ) work.run();
        for (Phase phase : Phase.values()) EVENT_BUS.post(new ClientTickEvent(phase));
        if (MC.f_91074_ == null) return;
        // The player at this client follows its player on the server.
        ServerPlayer followed = PLAYERS.values().iterator().next();
        MC.f_91074_.x = followed.x;
        MC.f_91074_.y = followed.y;
        MC.f_91074_.z = followed.z;
        MC.f_91074_.gameMode = followed.gameMode;
        for (Phase phase : Phase.values()) EVENT_BUS.post(new PlayerTickEvent(LogicalSide.CLIENT, phase, MC.f_91074_));
    }
}
