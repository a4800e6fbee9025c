// Stand-in for Minecraft's Language (intermediary class_2477): every assets/*/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.Gson;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized class_2477 method_10517() {
        if (instance != null) return instance;
        instance = new class_2477();
        try {
            for (URL url : Collections.list(class_2477.class.getClassLoader().getResources("assets"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException e) {}
                try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
                    for (Path f : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList())
                        instance.translations.putAll(new Gson().fromJson(Files.readString(f), Map.class));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the lang files", e);
        }
        return instance;
    }

    public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }

    public boolean method_4678(String key) { return translations.containsKey(key); }
}
