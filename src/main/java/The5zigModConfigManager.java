/*
 * Holds one The5zigModConfig for the whole mod. The constructor replaces the defaults with
 * the5zigmod.json from the working directory when that file exists, and save() rewrites the entire
 * file from the object. Callers change the object from getConfig() directly, so nothing reaches
 * disk until save() is called.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

/**
 * Loads the settings from the game's working directory at start (defaults when there is no file)
 * and writes the whole config back on every save().
 */
public class The5zigModConfigManager {

	private final File file = new File("the5zigmod.json");
	private final Gson gson = new Gson();
	private The5zigModConfig config = new The5zigModConfig();

	public The5zigModConfigManager() {
		if (!file.exists()) return;
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			config = gson.fromJson(reader, The5zigModConfig.class);
		} catch (IOException e) {
			// A read error is only printed, and the defaults from the field initializer stay in
			// use.
			e.printStackTrace();
		}
	}

	public The5zigModConfig getConfig() {
		return config;
	}

	public void save() {
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			gson.toJson(config, writer);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
