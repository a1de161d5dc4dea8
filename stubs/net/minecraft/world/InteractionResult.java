// Stand-in for net.minecraft.world.InteractionResult (Minecraft 26.1): how a use of a block or item ended.
package net.minecraft.world;

public interface InteractionResult {
    Success SUCCESS = new Success(true);
    Success CONSUME = new Success(false);
    Fail FAIL = new Fail();
    Pass PASS = new Pass();

    /** swingsHand: whether the client swings the player's arm. */
    record Success(boolean swingsHand) implements InteractionResult {
    }

    record Fail() implements InteractionResult {
    }

    record Pass() implements InteractionResult {
    }
}
