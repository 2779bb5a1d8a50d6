// Stand-in for the Bukkit API: saves as YAML through SnakeYAML, under the header as "# " lines.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.*;

public abstract class FileConfiguration extends ConfigurationSection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		String text = "";
		if (options.copyHeader && options.header != null) {
			text = "# " + options.header.trim().replace("\n", "\n# ") + "\n\n";
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), (text + new Yaml(dumper).dump(map)).getBytes("UTF-8"));
	}
}
