// Stand-in for Forge's ForgeConfigSpec: values in TOML sections, with comments, defaults and checks.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Builder records each value's section path, pending comment, default and check; setConfig loads
 * every value from the file, keeping the stored one only when its check passes and the default
 * otherwise, then writes all values with their comments back and saves.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public void setConfig(CommentedFileConfig config) {
        this.config = config;
        values.forEach(value -> value.load(config));
        save();
    }

    public void save() {
        for (ConfigValue<?> value : values) {
            config.set(value.path, value.value);
            config.setComment(value.path, value.comment);
        }
        config.save();
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Only the comment given through comment is written for this value, whereas Forge's spec
         * also adds a Range line with the bounds.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, defaultValue, v -> v instanceof Integer i && i >= min && i <= max);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return define(new DoubleValue(), name, defaultValue, v -> v instanceof Double d && d >= min && d <= max);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return define(new BooleanValue(), name, defaultValue, v -> v instanceof Boolean);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return define(new ConfigValue<>(), name, defaultValue,
                    v -> v instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        private <T, V extends ConfigValue<T>> V define(V value, String name, T defaultValue, Predicate<Object> valid) {
            value.path = new ArrayList<>(section);
            value.path.add(name);
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.valid = valid;
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        String comment;
        T defaultValue;
        Predicate<Object> valid;
        private T value;

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        private void load(CommentedFileConfig config) {
            Object stored = config.get(path);
            value = valid.test(stored) ? (T) stored : defaultValue;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
