// Stand-in of Forge's config spec.
package net.minecraftforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class ForgeConfigSpec {
    private final List<DoubleValue> values;
    private Path file;

    private ForgeConfigSpec(List<DoubleValue> values) {
        this.values = values;
    }

    // Reads the file, puts missing or out-of-range values back into range, and writes it.
    public void load(Path file) throws IOException {
        this.file = file;
        String section = "";
        for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
            String[] pair = line.trim().split("\\s*=\\s*");
            if (line.trim().startsWith("[")) section = line.trim().replaceAll("^\\[\"?|\"?]$", "");
            for (DoubleValue value : values) {
                if (value.section.equals(section) && value.key.equals(pair[0]) && pair.length == 2 && pair[1].matches("-?\\d+(\\.\\d*)?")) {
                    value.set(Double.parseDouble(pair[1]));
                }
            }
        }
        save();
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        for (DoubleValue v : values) {
            text.append("[\"").append(v.section).append("\"]\n\t#").append(v.comment).append("\n\t").append(v.key).append(" = ").append(v.value).append("\n");
        }
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final List<DoubleValue> values = new ArrayList<>();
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
            values.add(new DoubleValue(section, key, comment, def, min, max));
            return values.get(values.size() - 1);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class DoubleValue {
        private final String section, key, comment;
        private final double min, max;
        private double value;

        private DoubleValue(String section, String key, String comment, double def, double min, double max) {
            this.section = section;
            this.key = key;
            this.comment = comment;
            this.value = def;
            this.min = min;
            this.max = max;
        }

        public Double get() {
            return value;
        }

        public void set(Double value) {
            this.value = Math.max(min, Math.min(max, value));
        }
    }
}
