package com.vellavel.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A facing workstation whose shape is a full cube whatever way it faces.
 */
public class ForagerBenchBlock extends class_2383 {
    public static final MapCodec<ForagerBenchBlock> CODEC =
            ForagerBenchBlock.method_54094(ForagerBenchBlock::new);

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    public ForagerBenchBlock(class_4970.class_2251 settings) {
        super(settings);
        // Facing defaults to field_11043 until placement sets it.
        method_9590(field_10647.method_11664().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Faces back toward the player placing it.
        return this.method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        class_2350 direction = state.method_11654(class_2741.field_12481);
        return getShapeForDirection(direction);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        class_2350 direction = state.method_11654(class_2741.field_12481);
        return getShapeForDirection(direction);
    }

    /**
     * The direction is ignored, so all four facings give the same full 16x16x16 box.
     */
    private class_265 getShapeForDirection(class_2350 direction) {
        class_265 baseShape = method_9541(0, 0, 0, 16, 16, 16);

        class_265 result;
        result = baseShape;
        return result;
    }
}
