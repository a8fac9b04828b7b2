/*
 * Keeps plugin settings in static fields, so other classes can read them without holding a
 * reference. The constructor copies the music folder and email settings out of the plugin's
 * configuration. Load then writes the default config.yml if it is absent, creates the NBSFiles
 * folder, and caches the configuration and the data folder's absolute path. main builds the loader
 * and calls Load straight after, so the email values are read before Load runs.
 */
package com.Cyrinor.skCyrinor.main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigLoader {

    /**
     * Assigned only by Load, so it stays null until Load has run.
     */
    public static FileConfiguration config;

    public static String pluginFolder;

    public static String NBSFolder;

    public static String emailServerHost;
    public static int emailPort;
    public static String emailUsername;
    public static String emailPassword;
    public static String emailPasswordRequired;
    public static String emailTLSRequired;

    main core;

    public ConfigLoader(main core) {
        this.core = core;

        NBSFolder = core.getConfig().getString("MusicFolder");

        emailServerHost = core.getConfig().getString("Email.EmailServer");
        // getInt yields 0 when the key is absent from both the file and the defaults.
        emailPort = core.getConfig().getInt("Email.EmailPort");
        emailPasswordRequired = core.getConfig().getString("Email.EmailAuthRequired");
        emailTLSRequired = core.getConfig().getString("Email.EmailTLSRequired");
        emailUsername = core.getConfig().getString("Email.EmailUsername");
        emailPassword = core.getConfig().getString("Email.EmailPassword");
    }

    public void Load() {
        // This checks the file on disk rather than the loaded configuration, so an existing
        // config.yml is left as it is.
        if (!new File(core.getDataFolder() + File.separator + "config.yml").exists()) {
            core.saveDefaultConfig();
            System.out.println(ChatColor.translateAlternateColorCodes('&', "&f[&9Sk&b&lCyrinor&f] &3&lDefault config generated!!"));
        }
        File nbsDir = new File(core.getDataFolder() + File.separator + "NBSFiles");
        if(!nbsDir.exists()){
            // By this point the data folder exists, either because it already held config.yml or
            // because saveDefaultConfig created it, so creating a single directory level is
            // enough.
            nbsDir.mkdir();
        }
        config = core.getConfig();
        pluginFolder = core.getDataFolder().getAbsolutePath();
    }

    public ConfigLoader getIntance() {
        return this;
    }
}
