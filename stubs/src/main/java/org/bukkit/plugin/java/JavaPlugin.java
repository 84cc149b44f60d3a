// Stand-in for Paper's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private File folder;
    private FileConfiguration config;

    /** The server's part: reads plugin.yml, creates its main class, makes its commands available, enables it. */
    public static JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.folder = new File("plugins", (String) yml.get("name"));
        for (Object c : ((Map<?, ?>) yml.get("commands")).keySet()) {
            Bukkit.getCommandMap().put((String) c, new PluginCommand());
        }
        plugin.onEnable();
        return plugin;
    }

    public void onEnable() {}

    public PluginCommand getCommand(String name) { return Bukkit.getCommandMap().get(name); }

    public Logger getLogger() { return Logger.getLogger(folder.getName()); }

    public void saveDefaultConfig() {
        File file = new File(folder, "config.yml");
        if (file.exists()) return;
        folder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            // Throws if config.yml is missing; Paper instead gives an empty config backed by the
            // jar's config.yml defaults.
            if (config == null) config = new FileConfiguration(new Yaml().load(Files.readString(new File(folder, "config.yml").toPath())));
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
