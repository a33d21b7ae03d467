// Stand-in of Forge.
package net.minecraftforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class ForgeConfigSpec {
    private final List<DoubleValue> values = new ArrayList<>();
    private Path file;

    // Reads the file, puts missing or out-of-range values back into range, and writes it.
    public void load(Path file) throws IOException {
        this.file = file;
        for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
            // Reads only flat key = number lines and ignores sections, where Forge parses full
            // TOML.
            String[] pair = line.trim().split("\\s*=\\s*");
            for (DoubleValue value : values) {
                if (pair.length == 2 && pair[0].equals(value.key) && pair[1].matches("-?\\d+(\\.\\d*)?")) value.set(Double.parseDouble(pair[1]));
            }
        }
        save();
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        values.forEach(value -> text.append(value.header).append(value.value).append("\n"));
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String section = "", comment = "";

        public Builder push(String name) {
            section = name;
            return this;
        }

        public Builder pop() {
            section = "";
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String key, double def, double min, double max) {
            DoubleValue value = new DoubleValue();
            // Each value gets its own section header and no range comment line, unlike Forge's
            // file.
            value.header = "[\"" + section + "\"]\n\t#" + comment + "\n\t" + key + " = ";
            value.key = key;
            value.min = min;
            value.max = max;
            value.value = def;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class DoubleValue {
        private String key, header;
        private double min, max, value;

        public Double get() {
            return value;
        }

        public void set(Double value) {
            this.value = Math.max(min, Math.min(max, value));
        }
    }
}
