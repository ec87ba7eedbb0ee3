// Stands in for the host's mod loader.
package net.neoforged.fml;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
	private static IEventBus modBus;

	/** Starts the mod of META-INF/mods.toml, once per process, as the host does on a client. */
	public static synchronized IEventBus load() throws Exception {
		if (modBus != null)
			return modBus;
		ClassLoader loader = ModLoader.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		modId.find();
		IEventBus bus = new IEventBus();
		Class<?> modClass = null;
		List<Path> files;
		try (var walk = Files.walk(root)) {
			files = walk.filter(f -> f.toString().endsWith(".class")).toList();
		}
		for (Path file : files) {
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
			Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(type);
		}
		// The mod class needs a constructor taking just IEventBus, while NeoForge also accepts
		// other constructor parameters.
		modClass.getConstructor(IEventBus.class).newInstance(bus);
		// Only en_us strings are loaded, read straight from the jar rather than through the game's
		// resource loading.
		Component.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(loader.getResourceAsStream("assets/" + modId.group(1) + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class));
		// RegisterEvent goes only to these seven registries in this order, while NeoForge fires it
		// for every registry.
		for (Registry<?> registry : List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MENU,
				BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES))
			bus.post(new RegisterEvent(registry));
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterPayloadHandlerEvent());
		bus.post(new FMLClientSetupEvent());
		bus.post(new RegisterMenuScreensEvent());
		bus.post(new RegisterKeyMappingsEvent());
		return modBus = bus;
	}
}
