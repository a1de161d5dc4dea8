// Stand-in for com.mojang.serialization.MapCodec (Mojang DataFixerUpper): only the type that blocks return from codec();
// the mod never encodes or decodes with it.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
