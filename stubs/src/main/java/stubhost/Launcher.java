// Stand-in host: plays Fabric Loader (fabric.mod.json entrypoints) and the game (one server, operator player "Dev", console verbs).
package stubhost;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.callback.PartySelectCallbacks;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.*;
import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.Collections;
import kotlin.Unit;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Launcher {
    private static final String VERBS = "Verbs: /command, use, sneak use, pick N, cancel, click TEXT, key K, esc, send N, tick N, quit\n";
    private static final class_7157 ACCESS = new class_7157() {};
    private static final class_634 clientHandler = new class_634();
    private static boolean initialized;
    private static CommandDispatcher<FabricClientCommandSource> clientCommands;
    private static class_3244 handler;
    private static int seen;

    public static void main(String[] args) throws IOException {
        boot(FabricLoader.getInstance().getGameDir());
        System.out.print("Dev joined. " + VERBS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) run(line);
        run("quit");
        System.exit(0);
    }

    public static void boot(Path gameDir) {
        System.setProperty("stubhost.dir", gameDir.toString());
        if (!initialized) {
            initialized = true;
            entrypoints("main");
            entrypoints("client");
        }
        if (Game.server != null) stop();
        start();
    }

    public static void restart() {
        stop();
        start();
    }

    private static void entrypoints(String kind) {
        try {
            for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader r = new InputStreamReader(url.openStream(), UTF_8)) {
                    JsonObject points = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
                    if (points != null && points.has(kind)) for (JsonElement e : points.getAsJsonArray(kind)) {
                        Object o = Class.forName(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString())
                                .getDeclaredConstructor().newInstance();
                        if (kind.equals("main")) ((ModInitializer) o).onInitialize();
                        else ((ClientModInitializer) o).onInitializeClient();
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot run the " + kind + " entrypoints", e);
        }
    }

    private static void start() {
        Path dir = FabricLoader.getInstance().getGameDir();
        try {
            Files.createDirectories(dir.resolve("config"));
            Files.createDirectories(dir.resolve("world"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        MinecraftServer server = Game.server = new MinecraftServer(dir);
        CommandDispatcher<class_2168> commands = server.method_3734().method_9235();
        commands.register(class_2170.method_9247("give").then(class_2170.method_9244("item", r -> {
            int start = r.getCursor();
            while (r.canRead() && r.peek() != ' ') r.skip();
            return r.getString().substring(start, r.getCursor());
        }).executes(c -> give(c, 1)).then(class_2170.method_9244("count", IntegerArgumentType.integer(1, 6400))
                .executes(c -> give(c, IntegerArgumentType.getInteger(c, "count"))))));
        commands.register(class_2170.method_9247("pokegive").then(class_2170.method_9244("species", StringArgumentType.word())
                .executes(c -> pokegive(c, 10)).then(class_2170.method_9244("level", IntegerArgumentType.integer(1, 100))
                        .executes(c -> pokegive(c, IntegerArgumentType.getInteger(c, "level"))))));
        CommandRegistrationCallback.EVENT.invoker().register(commands, ACCESS, class_2170.class_5364.field_25421);
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);

        class_3222 player = Game.player = new class_3222(server, server.method_30002(), "Dev");
        player.permissionLevel = 4;
        server.method_3760().method_14571().add(player);
        server.method_30002().method_8649(player);
        handler = new class_3244(player);
        seen = 0;
        Game.client = new class_310();
        clientCommands = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(clientCommands, ACCESS);
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(clientHandler, ClientPlayNetworking::send, Game.client);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, p -> ServerPlayNetworking.send(player, p), server);
    }

    private static void stop() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(Game.server);
        Game.client.method_1507(null);
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(handler, Game.server);
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(clientHandler, Game.client);
        for (Pokemon p : Cobblemon.INSTANCE.getStorage().getParty(Game.player)) if (p.getEntity() != null) p.recall();
        Game.server = null;
    }

    private static int give(CommandContext<class_2168> c, int count) throws CommandSyntaxException {
        class_2960 id = class_2960.method_60654(c.getArgument("item", String.class));
        class_1792 item = class_7923.field_41178.method_10223(id);
        if (item == null) throw new CommandSyntaxException("Unknown item '" + id + "'");
        class_3222 player = c.getSource().method_9207();
        player.method_31548().method_7398(new class_1799(item, count));
        c.getSource().method_9226(() -> class_2561.method_43470("Gave " + count + " [" + id + "] to " + player.name), true);
        return count;
    }

    private static int pokegive(CommandContext<class_2168> c, int level) throws CommandSyntaxException {
        Species species = PokemonSpecies.INSTANCE.getByName(StringArgumentType.getString(c, "species"));
        if (species == null) throw new CommandSyntaxException("Unknown species '" + StringArgumentType.getString(c, "species") + "'");
        class_3222 player = c.getSource().method_9207();
        Pokemon pokemon = species.create(level);
        if (!Cobblemon.INSTANCE.getStorage().getParty(player).add(pokemon)) Cobblemon.INSTANCE.getStorage().getPC(player).add(pokemon);
        c.getSource().method_9226(() -> class_2561.method_43470("Gave " + species.getName() + " (level " + level + ") to " + player.name), true);
        return 1;
    }

    public static String run(String line) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override public void write(int b) { printed.write(b); console.write(b); }
            @Override public void write(byte[] b, int off, int len) { printed.write(b, off, len); console.write(b, off, len); }
        }, true, UTF_8));
        try {
            System.out.print(execute(line.trim()));
        } finally {
            System.out.flush();
            System.setOut(console);
        }
        return printed.toString(UTF_8);
    }

    private static String execute(String line) {
        StringBuilder out = new StringBuilder();
        class_3222 player = Game.player;
        String verb = line.equals("sneak use") ? line : line.split(" ")[0], arg = line.substring(verb.length()).trim();
        try {
            switch (verb) {
                case "" -> {}
                case "use", "sneak use" -> {
                    player.method_5660(verb.equals("sneak use"));
                    class_1799 stack = player.method_5998(class_1268.field_5808);
                    if (!stack.method_7960()) stack.method_7909().method_7836(player.method_51469(), player, class_1268.field_5808);
                    player.method_5660(false);
                }
                case "pick" -> { if (!PartySelectCallbacks.INSTANCE.pick(player, Integer.parseInt(arg))) out.append("Nothing to pick\n"); }
                case "cancel" -> { if (!PartySelectCallbacks.INSTANCE.cancel(player)) out.append("No party selection is open\n"); }
                case "click" -> ClientConsole.click(arg);
                case "key" -> ClientConsole.key(arg);
                case "esc" -> ClientConsole.esc();
                case "send" -> {
                    Pokemon p = Cobblemon.INSTANCE.getStorage().getParty(player).get(Integer.parseInt(arg) - 1);
                    if (p == null) out.append("Party slot ").append(arg).append(" is empty\n");
                    else p.sendOut(player.method_51469(), new class_243(player.method_23317() + 2, player.method_23318(), player.method_23321()), null, e -> Unit.INSTANCE);
                }
                case "tick" -> { for (int i = Integer.parseInt(arg); i > 0; i--) ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(Game.server); }
                case "quit" -> stop();
                default -> {
                    if (line.startsWith("/")) command(line.substring(1));
                    else out.append("Unknown verb. ").append(VERBS);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.append("Error: ").append(e).append('\n');
        }
        if (Game.server == null) return out.toString();
        for (; seen < player.messages.size(); seen++) out.append("[chat] ").append(player.messages.get(seen).getString()).append('\n');
        String screen = ClientConsole.describe(), select = PartySelectCallbacks.INSTANCE.describe(player);
        if (!screen.isEmpty()) out.append(screen).append('\n');
        if (select != null) out.append(select).append('\n');
        for (int slot = 0; slot < 6; slot++) {
            Pokemon p = Cobblemon.INSTANCE.getStorage().getParty(player).get(slot);
            if (p == null) continue;
            out.append(slot + 1).append(". ").append(p.getSpecies().getName()).append(" Lv. ").append(p.getLevel())
                    .append(' ').append(p.getAspects()).append(" HP/Atk/Def/SpA/SpD/Spe");
            for (Stats s : Stats.values()) out.append(' ').append(p.getStat(s));
            out.append(p.getEntity() != null ? " (sent out)\n" : "\n");
        }
        return out.toString();
    }

    private static void command(String command) {
        FabricClientCommandSource source = new FabricClientCommandSource();
        try {
            clientCommands.execute(command, source);
        } catch (CommandSyntaxException e) {
            if (e.getMessage().startsWith("Unknown command")) Game.server.method_3734().method_44252(Game.player.method_5671(), command);
            else source.sendError(class_2561.method_43470(e.getMessage()));
        }
    }
}
