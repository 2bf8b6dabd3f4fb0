// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a codec from an Instance.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.Codec;

public final class RecordCodecBuilder {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
    }
}
